/*
 * Screen that shows team search results for the keyword held in state.data, with pull-to-refresh
 * and load-more on the list. constructor() prepares the search bar through
 * SearchViewOper.initBigSearch and attaches refresh and load-more listeners that delegate to the
 * list's RecyclerViewAdapter. It calls getData() when the keyword is non-blank, and update()
 * repeats that check. getData() wraps getDataBody in a closure for DispatcherAspectWeave under
 * DoctorSearchTeamListDispatcher. getDataBody switches between the content and empty views, then
 * renders the F03_TEAM_SEARCH_LIST rows.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchTeamVo;
import com.elrivia.ysb.service.dispatcher.data.doctorsearch.DoctorSearchTeamListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchTeamAdapter;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_editorial_big_search)
public class EditorialBigSearchActivity extends BaseActivity {
    /**
     * Set once in the static initializer and passed to Factory.makeJP on every getData() call.
     */
    private static JoinPoint.StaticPart getDataStaticPart = null;
    ViewBundle<BigSearchDetailsViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    State state;

    static {
        initStaticParts();
    }

    // Join point description for the dispatcher aspect
    private static void initStaticParts() {
        Factory factory = new Factory("EditorialBigSearchActivity.java", EditorialBigSearchActivity.class);
        getDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getData",
                "com.elrivia.ysb.ui.frameset.activity.search.EditorialBigSearchActivity", "", "", "", "void"), 90);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        searchViewOper.initBigSearch(viewBundle.getThis(), this);
        viewBundle.getThis().etSearch.setHint("搜索团队");
        viewBundle.getThis().refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Any exception from the cast or the refresh, including a null adapter before the
                // first render, is logged, and finishRefresh closes the refresh.
                try {
                    RecyclerViewAdapter<DoctorSearchTeamVo> rclv_bwx_adapter = (RecyclerViewAdapter<DoctorSearchTeamVo>) viewBundle.getThis().rcl_rclv.getAdapter();
                    rclv_bwx_adapter.refresh(refreshlayout);
                } catch (Exception e) {
                    Log.e("EditorialBigSearch", "refresh failed", e);
                    refreshlayout.finishRefresh();
                }
                // Load-more is enabled again after every refresh, whether or not the refresh
                // succeeded.
                viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                RecyclerViewAdapter<DoctorSearchTeamVo> rclv_bwx_adapter = (RecyclerViewAdapter<DoctorSearchTeamVo>) viewBundle.getThis().rcl_rclv.getAdapter();
                // Unlike refresh, load-more checks for a null adapter explicitly and just finishes
                // the load-more gesture.
                if (rclv_bwx_adapter == null) {
                    refreshlayout.finishLoadmore();
                    return;
                }
                rclv_bwx_adapter.paging(refreshlayout);
                // isAnimation is only cleared on the load-more path; refresh leaves it unchanged.
                rclv_bwx_adapter.isAnimation = false;
            }
        });
        // The keyword is cast to String and trimmed, so state.data must already hold a non-null
        // String under keyword when constructor() runs. A keyword of "  " counts as blank and
        // skips the load.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            getData();
        }
    }

    static final void getDataBody(EditorialBigSearchActivity activity, JoinPoint point) {
        // The BLANK_PAGE_EDITORIAL marker is consumed once. It is removed first; with a blank
        // keyword nothing else changes, and with a non-blank keyword the empty view is shown and
        // the list is not rendered.
        if ("BLANK_PAGE_EDITORIAL".equals(activity.state.data.get("BLANK_PAGE_EDITORIAL"))) {
            activity.state.data.remove("BLANK_PAGE_EDITORIAL");
            if (TextUtils.isEmpty(((String) activity.state.data.get("keyword")).trim())) {
                return;
            }
            activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
            return;
        }
        // Without the marker, a blank keyword shows the empty view and a non-blank one shows the
        // content; the list is rendered in both cases.
        if (TextUtils.isEmpty(((String) activity.state.data.get("keyword")).trim())) {
            activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
            activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
        } else {
            activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
        }
        // Rows are read from the F03_TEAM_SEARCH_LIST operation result each time and passed
        // straight to vertical(); unlike the details screen, no list is kept on the activity.
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rcl_rclv, DoctorSearchTeamAdapter.class, activity.state.getOperationData("F03_TEAM_SEARCH_LIST").rows());
    }

    // The body runs through the dispatcher aspect
    @AopDispatcher(DoctorSearchTeamListDispatcher.class)
    void getData() {
        // Packs the activity and the join point in the order
        // EditorialBigSearchActivity$AjcClosure1.run unpacks them, and hands the closure to
        // aopMethodInvoke.
        JoinPoint point = Factory.makeJP(getDataStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EditorialBigSearchActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        // Same guard as constructor(): the keyword "abc" triggers getData(), while "" or "   "
        // leaves the screen as it is.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            getData();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.team_root_view)
    void clickSearchItem(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}
