/*
 * Shows the admired entries in a paged RecyclerView with pull-to-refresh and load-more, and sends
 * item taps to other screens. mount clears the list, registers the refresh and load-more listeners
 * and calls getData. getData appends the rows stored in state under "QUERY_ADMIRE_LIST", records
 * the paging and calls state.update. render switches between the empty placeholder and the list
 * based on allList size. The preference key "I_ADMIRE_REFRESH" links item taps to onResume: a tap
 * on an entry whose count is not "0" sets the key, and the next onResume reloads from offset zero.
 */
package com.elrivia.ysb.ui.admireman.fragment;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmireListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.frameset.ShowZoneOperDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.admireman.activity.IAdmireHistoryActivity;
import com.elrivia.ysb.ui.admireman.adapter.IAdmireAdapter;
import com.elrivia.ysb.ui.admireman.bundle.AdmireFragmentViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;
import com.elrivia.ysb.view.popupwindow.BasePopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 我的敬佩
 */
@InjectLayout(R.layout.fragment_admire)
@MarkRefresh
public class IAdmireFragment extends BaseFragment {

    State state;

    ViewBundle<AdmireFragmentViewBundle> viewBundle;

    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Assigned only in getData, so it stays null until the first load; onResume relies on that
     * null check.
     */
    PagingEntity paging;

    View addView = null;

    View searchView = null;
    /**
     * Collects rows across pages; it is cleared on mount and on pull-to-refresh, and its size
     * decides the empty state in render.
     */
    List<QueryAdmireListVo> allList = new ArrayList<>();

    public void setTitleBar(View addView, View searchView) {
        this.addView = addView;
        this.searchView = searchView;
    }

    //绘制初始视图
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Drops any leftover flag so the first onResume does not reload a fragment that was just
        // built.
        SharedPreferenceUtil.remove("I_ADMIRE_REFRESH");
        refreshHeadViewOper.bind(viewBundle.getThis().smartRefreshLayout, viewBundle.getThis().recycleview);
    }

    //渲染视图 可能会执行多次
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // An empty list shows pflNone and hides the refresh layout; one or more rows reverses
        // both.
        viewBundle.getThis().pflNone.setVisibility(allList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        viewBundle.getThis().smartRefreshLayout.setVisibility(allList.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        placeHolderViewOper.addPlaceHolder(allList.size(),
                viewBundle.getThis().recycleview,
                viewBundle.getThis().pflNone);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, IAdmireAdapter.class, allList);
    }

    //初始化控制器
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Clearing first keeps a repeated mount, as from onResume, from appending page one twice.
        allList.clear();
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves forward one page, e.g. offset 10 with limit 10 becomes 20 before fetching.
                paging.setOffset(paging.getOffset() + paging.getLimit());
                getData();
            }
        });
        viewBundle.getThis().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page and discards old rows so the refreshed rows replace
                // them instead of appending.
                paging.setOffset(0);
                allList.clear();
                getData();
            }
        });
        getData();
    }

    //刷新视图 可能会执行多次
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //有刷新标记时从第一页重新加载
        if (SharedPreferenceUtil.getValue("I_ADMIRE_REFRESH") != null && paging != null) {
            SharedPreferenceUtil.remove("I_ADMIRE_REFRESH");
            paging.setOffset(0);
            mount();
        }
    }

    /**
     * @des 加载控件的数据
     */
    @AopDispatcher(QueryAdmireListDispatcher.class)
    private void getData() {
        // Runs under QueryAdmireListDispatcher and reads the paging and rows that state holds
        // under "QUERY_ADMIRE_LIST".
        paging = (PagingEntity) state.paging.get("QUERY_ADMIRE_LIST");
        List<QueryAdmireListVo> tempList = state.getOperationData("QUERY_ADMIRE_LIST").rows();
        allList.addAll(tempList);
        viewBundle.getThis().smartRefreshLayout.finishLoadmore(0);
        viewBundle.getThis().smartRefreshLayout.finishRefresh(0);
        // A full page suggests more rows remain: with limit 10, a page of 10 rows keeps load-more
        // on and a page of 7 turns it off.
        viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(tempList.size() == paging.getLimit());
        state.update();
    }

    //列表项的点击事件
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_item, R.id.iv_icon})
    void clickItem(final RecyclerViewAdapter<QueryAdmireListVo> adapter) {
        // Tapping the icon opens PersonalDetailActivity with servId; a tap on pll_item builds a
        // QueryServInfoVo and opens AcademicSpaceActivity in VISIT mode.
        if (adapter.clickView.getId() != R.id.iv_icon) {
            QueryServInfoVo queryServInfoVo = new QueryServInfoVo();
            queryServInfoVo.servName = adapter.vo().servName;
            queryServInfoVo.servIcon = adapter.vo().servIcon;
            queryServInfoVo.servId = adapter.vo().servId;
            state.post.put("TYPE", queryServInfoVo);
            state.post.put(FieldContent.operType, "VISIT");
            ContextHandler.goForward(AcademicSpaceActivity.class, state);
            // The flag is set only for entries whose count is not "0", so returning from those
            // triggers the reload in onResume.
            if (!"0".equals(adapter.vo().count)) {
                SharedPreferenceUtil.push("I_ADMIRE_REFRESH", "I_ADMIRE_REFRESH");
            }
        } else {
            state.post.put("servId", adapter.vo().servId);
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.pll_item})
    void longClickItem(final RecyclerViewAdapter<QueryAdmireListVo> adapter) {
        AcademicNoticePopupWindow academicNoticePopupWindow = new AcademicNoticePopupWindow(adapter.clickView, viewBundle.getThis().recycleview, adapter.vo().isShowZone);
        // The popup opens at the touch coordinates kept by the hosting activity, which must be a
        // BaseActivity for this cast.
        academicNoticePopupWindow.showPopWindowForTouchLocation(((BaseActivity) getActivity()).touchX, ((BaseActivity) getActivity()).touchY);
        academicNoticePopupWindow.onClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inverted isShowZone is placed in state.data before changeServConfig runs, so
                // the value is computed from the flag before it flips.
                state.data.put("servId", adapter.vo().servId);
                state.data.put(FieldContent.isShowZone, !adapter.vo().isShowZone);
                changeServConfig(adapter);
            }
        });
        final ImageView imageView = (ImageView) adapter.clickItemView.findViewById(R.id.questionIv);
        academicNoticePopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the tapped view's background and the question icon go back to their
                // normal selectors.
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_colleague_background);
                imageView.setImageResource(R.drawable.selector_question_tip);
            }
        });
    }

    //底部查看敬佩历史
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_history_none})
    void clickBottom(View view) {
        ContextHandler.goForward(IAdmireHistoryActivity.class, state,false);
    }


    //底部查看敬佩历史
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_history})
    void clickHostoryItem(RecyclerViewAdapter adapter) {
        // Reuses the same history navigation as the empty-state button.
        clickBottom(adapter.clickView);
    }

    @AopDispatcher(ShowZoneOperDispatcher.class)
    private void changeServConfig(RecyclerViewAdapter<QueryAdmireListVo> adapter) {
        // Flips the item's own flag so the local row matches the inverted value already put in
        // state.data.
        adapter.vo().isShowZone = !adapter.vo().isShowZone;
    }

    public boolean getCanLoadMore() {
        // True when the last loaded page was full, following the rule set in getData.
        return viewBundle.getThis().smartRefreshLayout.isEnableLoadmore();
    }
}
