/*
 * Shows a pageable list with pull-to-refresh, built from records read from state under
 * QUERY_TEAM_GRANT_DETAIL_LIST. Its title comes from the type string in state.data under
 * FieldContent.teamGrantDetailType. The constructor sets the title and empty-list text from that
 * type and installs refresh and load-more listeners that act on the RecyclerView's adapter, which
 * render sets up with ArticleGrantDetailListAdapter. The mount body runs through
 * DispatcherAspectWeave with QueryTeamGrantDetailListDispatcher and hides the list when there are
 * no rows. Row taps open one of two detail screens by type, or a personal page.
 */
package com.elrivia.ysb.ui.frameset.activity;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TeamGrantDetailListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamGrantDetailListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.ArticleGrantDetailListAdapter;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailListViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * describe: 文章打赏列表
 */
@InjectLayout(R.layout.activity_article_grant_detail_list)
public class ArticleGrantDetailListActivity extends BaseActivity {
    /**
     * Join-point static part for mount, assigned once by ajc$preClinit from the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<ArticleGrantDetailListViewBundle> viewBundle;
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    // 进行区分，是已收酬金，还是未申请酬金的跳转
    private String teamGrantDetailType;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleGrantDetailListActivity.java", ArticleGrantDetailListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.frameset.activity.ArticleGrantDetailListActivity", "", "", "", "void"), 104);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        // The type is read from the incoming state.data and kept in a field because clickItem
        // branches on it too.
        teamGrantDetailType = (String) state.data.get(FieldContent.teamGrantDetailType);
        // Four types are recognized; a null or unknown type matches no branch and leaves the title
        // and empty-list text unchanged.
        if ("RECEIVE".equals(teamGrantDetailType)) {//已收打赏
            viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_received_scholarship));
            viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_receive_scholarship_content));
        } else if ("UNCLAIMED".equals(teamGrantDetailType)) {//未申请打赏
            viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_unclaimed_scholarship));
            viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_unclaimed_scholarship_content));
        } else if ("ARTICLE_AUDIT_FEE_PUT_OUT".equals(teamGrantDetailType)) {//审核酬金
            viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_audit_payment));
            viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_audit_remuneration_content));
        } else if ("ARTICLE_REPORT_FEE_PUT_OUT".equals(teamGrantDetailType)) {//文章酬金
            viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_remuneration));
            viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_remuneration_content));
        }
        // On pull-to-refresh the adapter is fetched from the RecyclerView and told to refresh; any
        // exception from the cast or the call is ignored, and load-more is enabled again in every
        // case.
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            try {
                RecyclerViewAdapter<TeamGrantDetailListVo> viewAdapter = (RecyclerViewAdapter<TeamGrantDetailListVo>) viewBundle.getThis().recycleView.getAdapter();
                viewAdapter.refresh(refreshLayout);
            } catch (Exception e) {
            }
            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
        });
        // Load-more asks the adapter for the next page and turns off its item animation.
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter<TeamGrantDetailListVo> viewAdapter = (RecyclerViewAdapter<TeamGrantDetailListVo>) viewBundle.getThis().recycleView.getAdapter();
            viewAdapter.paging(refreshLayout);
            viewAdapter.isAnimation = false;
        });
        // The bundle stored under VIEW is the same object this activity holds, so changes made
        // through either reach the same views.
        state.data.put("VIEW", viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, ArticleGrantDetailListAdapter.class, null);
    }

    /**
     * Real body of mount, reached only via ArticleGrantDetailListActivity$AjcClosure1.run.
     * Example: with 3 rows the refresh layout is made visible and state.update runs; with null or
     * 0 rows it is set to GONE and no update happens.
     */
    static final void mount_aroundBody0(ArticleGrantDetailListActivity activity, JoinPoint point) {
        List detailListVoList = activity.state.getOperationData("QUERY_TEAM_GRANT_DETAIL_LIST").rows();
        if (detailListVoList != null && detailListVoList.size() > 0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.state.update();
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
        }
    }

    // the body runs through the dispatcher aspect
    @AopDispatcher(QueryTeamGrantDetailListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Builds a join point from ajc$tjp_0 and passes the aspect a closure over this activity
        // and the join point; the list body runs only if that closure's run is called.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleGrantDetailListActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(id = {R.id.ll_content, R.id.iv_head, R.id.tv_name}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickItem(RecyclerViewAdapter<TeamGrantDetailListVo> viewAdapter) {
        // Branches on which view inside the row was tapped, taken from the adapter's clickView.
        switch (viewAdapter.clickView.getId()) {
            case R.id.ll_content:
                // RECEIVE and UNCLAIMED open ArticleGrantDetailInfoActivity; every other type,
                // including null and the two fee types, opens ArticlePaidDetailInfoActivity, and
                // both send the row's teamGrantDetailId under the same key.
                if ("RECEIVE".equals(teamGrantDetailType) || "UNCLAIMED".equals(teamGrantDetailType)) {
                    state.post.put(FieldContent.teamGrantDetailId, viewAdapter.vo().getTeamGrantDetailId());
                    ContextHandler.goForward(ArticleGrantDetailInfoActivity.class, false, state);
                } else {
                    state.post.put(FieldContent.teamGrantDetailId, viewAdapter.vo().getTeamGrantDetailId());
                    ContextHandler.goForward(ArticlePaidDetailInfoActivity.class, false, state);
                }
                break;
            case R.id.iv_head:
            // Head and name taps send the row's servId to PersonalDetailActivity whatever the
            // type.
            case R.id.tv_name:
                state.post.put("servId", viewAdapter.vo().getServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
        }
    }
}
