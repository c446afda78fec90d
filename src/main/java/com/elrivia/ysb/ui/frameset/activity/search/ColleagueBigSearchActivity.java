/*
 * Shows a list of case search results for a keyword held in the shared state, with pull-to-refresh
 * and load-more on the same refresh layout. The construction hook wires the search box and both
 * refresh listeners, then loads only when the keyword is non-blank; the update hook repeats that
 * guarded load. getData chooses between the result list and the empty layout, and on the normal
 * path binds the rows stored under F02_CASE_SEARCH_LIST to rcl_rclv with DoctorSearchCaseAdatper.
 * Both refresh listeners act through whatever adapter rcl_rclv holds at that moment.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchCaseVo;
import com.elrivia.ysb.service.dispatcher.data.doctorsearch.DoctorSearchCaseListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchCaseAdatper;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 同事，病例搜索列表
 */

@InjectLayout(R.layout.activity_colleague_big_search)
public class ColleagueBigSearchActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    /**
     * Shared key-value state; this class reads "keyword", "BLANK_PAGE_COLLEAGUE" and the
     * F02_CASE_SEARCH_LIST operation data from it.
     */
    State state;
    ViewBundle<BigSearchDetailsViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().etSearch.setHint("搜索病例");

        //初始化搜索
        searchViewOper.initBigSearch(viewBundle.getThis(), ColleagueBigSearchActivity.this);

        //下拉刷新
        viewBundle.getThis().refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                try {
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter();
                    // With no adapter yet, for example when the keyword was blank and getData
                    // never ran, the refresh is ended at once and nothing is reloaded.
                    if (adapter == null) {
                        refreshlayout.finishRefresh();
                        return;
                    }
                    adapter.refresh(refreshlayout);
                } catch (Exception e) {
                }
                // Load-more is switched back on after every pull-to-refresh with an adapter attached,
                // even when the adapter refresh above throws.
                viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);
            }
        });

        //加载更多
        viewBundle.getThis().refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Paging uses the adapter that getData attaches to rcl_rclv.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter();
                // Same guard as pull-to-refresh: without an adapter the load-more is ended
                // immediately and no paging is requested.
                if (adapter == null) {
                    refreshlayout.finishLoadmore();
                    return;
                }
                adapter.paging(refreshlayout);
                // isAnimation is switched off right after each paging request and is not set back
                // anywhere in this class.
                adapter.isAnimation=false;
            }
        });

        //keyword为空，不调此方法
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim()))
            getData();
    }

    @AopDispatcher(DoctorSearchCaseListDispatcher.class)
    void getData() {

        //带有空白页标记时，显示空白页面
        if ("BLANK_PAGE_COLLEAGUE".equals(state.data.get("BLANK_PAGE_COLLEAGUE"))) {
            // The flag is removed on first use, so only one getData call takes the blank-page
            // branch and the next call takes the normal path.
            state.data.remove("BLANK_PAGE_COLLEAGUE");

            // Under the flag, a blank keyword leaves both layouts as they were; only a non-blank
            // keyword switches to the empty layout. No rows are bound on this branch.
            if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {//有搜索内容
                viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);//显示空布局
                viewBundle.getThis().ll_content.setVisibility(View.GONE);
            }

        } else {//正常请求

            // Example: the keyword " abc " trims to non-blank, so ll_content shows; the keyword "
            // " trims to "", so the empty layout shows instead. The rows are bound below in both
            // cases.
            if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {//有搜索内容
                viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
                viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
            } else {//无搜索内容
                viewBundle.getThis().ll_content.setVisibility(View.GONE);
                viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
            }
            // This binding through recyclerLayoutViewOper.vertical is the only place in this class
            // where rows reach rcl_rclv, which is where the refresh and load-more listeners look
            // for their adapter.
            recyclerLayoutViewOper.vertical(viewBundle.getThis().rcl_rclv, DoctorSearchCaseAdatper.class, state.getOperationData("F02_CASE_SEARCH_LIST").rows());
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    /**
     * Reached through the component's callUpdate. It uses the same non-blank keyword guard as the
     * constructor, so an update with a blank keyword changes nothing on screen.
     */
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        //keyword为空，不调此方法
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim()))
            getData();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.case_root_view)
    void clickSearchItem(RecyclerViewAdapter<DoctorSearchCaseVo> adapter) {
    }

}
