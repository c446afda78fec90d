/*
 * Journal search page. The constructor prepares the search bar through
 * searchViewOper.initBigSearch and attaches pull-to-refresh and load-more listeners that act on
 * whatever adapter the recycler holds. It then queries when state.data's keyword is non-blank, and
 * the update cycle repeats that check. getData carries the QuerySearchJournalDispatcher annotation
 * and hands a closure that calls getDataBody to DispatcherAspectWeave. getDataBody switches
 * between the content and empty views and binds the QUERY_JOURNAL_SEARCH_LIST rows to
 * JournalBigSearchAdapter. Tapping a row opens JournalActivity with the journal id under TYPE.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SearchJournalVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchJournalDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.JournalBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description 大搜索页面
 */
@InjectLayout(R.layout.activity_journal_big_search)
public class JournalBigSearchActivity extends BaseActivity {
    /**
     * Built once in the static initializer and reused by every getData call to make its join
     * point.
     */
    private static JoinPoint.StaticPart getDataStaticPart = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    State state;
    ViewBundle<BigSearchDetailsViewBundle> viewBundle;

    static {
        initStaticParts();
    }

    // getData 的切点描述
    private static void initStaticParts() {
        Factory factory;
        // The signature strings name getData, its declaring class, no parameters and a void
        // return, so renaming or moving getData means updating them.
        getDataStaticPart = (factory = new Factory("JournalBigSearchActivity.java", JournalBigSearchActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "getData",
                "com.elrivia.ysb.ui.frameset.activity.search.JournalBigSearchActivity", "", "", "", "void"), 90);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // initBigSearch receives the activity as well as the bundle.
        searchViewOper.initBigSearch(viewBundle.getThis(), this);
        viewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_search_journal));
        viewBundle.getThis().refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Before the first vertical bind there is no adapter, so the cast yields null and
                // refresh throws. That and any other failure ends the refresh, and load-more is
                // re-enabled either way.
                try {
                    ((RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter()).refresh(refreshlayout);
                } catch (Exception e) {
                    refreshlayout.finishRefresh();
                }
                viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Before the first vertical bind the recycler has no adapter, so load-more is
                // finished at once rather than left open.
                RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter();
                if (recyclerViewAdapter == null) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                recyclerViewAdapter.paging(refreshLayout);
                recyclerViewAdapter.isAnimation = false;
            }
        });
        // keyword must be a non-null String in state.data, or the cast and trim throw. A keyword
        // of "  " trims to "" and skips the query.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            getData();
        }
    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        // Same check as the constructor, so a blank keyword on update leaves the views and list as
        // they were.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            getData();
        }
    }

    // 经切面调度后执行 getDataBody
    @AopDispatcher(QuerySearchJournalDispatcher.class)
    void getData() {
        // The activity is both this and target of the join point.
        JoinPoint point = Factory.makeJP(getDataStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order {activity, point} must match the state[0] and state[1] casts in
        // GetDataClosure.run.
        Object[] state = {this, point};
        weave.aopMethodInvoke(new JournalBigSearchActivity$GetDataClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void getDataBody(JournalBigSearchActivity activity, JoinPoint point) {
        // A BLANK_PAGE_JOURNAL marker is removed when read, so it affects only one call. With
        // marker set and keyword "abc", the empty view shows and the list is not rebound. On the
        // next call without the marker, the content shows and rows bind. With the marker and a
        // blank keyword, no view changes.
        if ("BLANK_PAGE_JOURNAL".equals(activity.state.data.get("BLANK_PAGE_JOURNAL"))) {
            activity.state.data.remove("BLANK_PAGE_JOURNAL");
            if (!TextUtils.isEmpty(((String) activity.state.data.get("keyword")).trim())) {
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(((String) activity.state.data.get("keyword")).trim())) {
                activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
            } else {
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
            }
            // Rows are bound even when the keyword is blank, after the empty view has been made
            // visible.
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rcl_rclv, JournalBigSearchAdapter.class, activity.state.getOperationData("QUERY_JOURNAL_SEARCH_LIST").rows());
        }
    }

    // rl_journal, the view JournalBigSearchAdapter reports the tap on.
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_journal)
    void clickSearchItem(RecyclerViewAdapter<SearchJournalVo> recyclerViewAdapter) {
        // The journal id travels under the key TYPE.
        state.post.put("TYPE", recyclerViewAdapter.vo().journalId);
        ContextHandler.goForward(JournalActivity.class, false, state);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}
