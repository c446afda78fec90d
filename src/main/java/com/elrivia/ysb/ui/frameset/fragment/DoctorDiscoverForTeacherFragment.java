/*
 * Shows a paged RecyclerView list of ItemDiscoverForTeacher rows with pull-to-refresh and
 * load-more, filtered by four switch views. The query inputs live in the shared State: "liveState"
 * in state.data and the PagingEntity under "LIVE04_LIVE_LIST" in state.paging. Results are read
 * back from state.getOperationData with the same key. A filter click or a refresh resets the
 * offset to 0 and calls mount(), which replaces the list. Load-more advances the offset and calls
 * getData(), which appends. An item click posts the row's live id and title and opens
 * FollowTeacherDetailActivity.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.activity.FollowTeacherDetailActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorDiscoverForTeacherAdapter;
import com.elrivia.ysb.ui.frameset.bean.ItemDiscoverForTeacher;
import com.elrivia.ysb.ui.frameset.bundle.DoctorDiscoverForTeacherViewBundle;
import com.elrivia.ysb.ui.frameset.dispatcher.QueryDiscoverForTeacherDispatcher;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.fragment_doctor_discover_teacher)
public class DoctorDiscoverForTeacherFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener, DoctorDiscoverForTeacherAdapter.DoctorDiscoverForTeacherListener {

    /**
     * Assigned by the companion fillViewBundle, not by this class.
     */
    ViewBundle<DoctorDiscoverForTeacherViewBundle> viewBundle;
    private DoctorDiscoverForTeacherAdapter adapter;
    /**
     * The adapter is built over this list, and the code only clears it and adds to it in place.
     */
    private List<ItemDiscoverForTeacher> dataList;
    /**
     * Stays null until mount() receives a non-empty result. onClickPlus skips the offset reset
     * while it is null.
     */
    PagingEntity paging;
    private State state;
    /**
     * The switch view that currently has the dark text colour.
     */
    private View chooseView;
    /**
     * Filter code sent as "liveState". It is null until the first filter click.
     */
    private String requestType;

    public static DoctorDiscoverForTeacherFragment newInstance() {
        DoctorDiscoverForTeacherFragment fragment = new DoctorDiscoverForTeacherFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Highlights the all switch through changeViewStatus. On this first call chooseView is null,
     * so no earlier view is greyed.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        dataList = new ArrayList<>();
        adapter = new DoctorDiscoverForTeacherAdapter(getActivity(), dataList);
        viewBundle.getThis().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBundle.getThis().mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        changeViewStatus(viewBundle.getThis().switch_item_all);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void viewCreate() {
        // Only the all switch is ever setSelected. The other switches change only text colour.
        viewBundle.getThis().switch_item_all.setSelected(true);
        viewBundle.getThis().refreshLayout.setOnRefreshListener(this);
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * 切换不同的分类
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.switch_item_all, R.id.switch_item_living, R.id.switch_item_pre, R.id.switch_item_video})
    public void onClickPlus(View view) {
        // Maps each switch to its filter code: all to "", video to "0", pre to "1", living to "2".
        switch (view.getId()) {
            case R.id.switch_item_all:
                requestType = "";
                break;
            case R.id.switch_item_video:
                requestType = "0";
                break;
            case R.id.switch_item_pre:
                requestType = "1";
                break;
            case R.id.switch_item_living:
                requestType = "2";
                break;
            // An unknown id keeps the previous filter but still highlights the view and reloads.
            default:
                break;
        }
        changeViewStatus(view);
        // A new filter starts from the first page, so the offset goes back to 0 before the paging
        // is stored for the query.
        if (paging != null) {
            paging.setOffset(0);
            state.paging.put("LIVE04_LIVE_LIST", paging);
        }
        state.data.put("liveState", requestType);
        mount();
    }

    /**
     * Does nothing when the clicked view is already chosen. Otherwise the old view turns grey
     * (7f7f7f) and the new one dark (191919). Every view passed here must be a TextView because of
     * the casts.
     */
    private void changeViewStatus(View view) {
        if (view == chooseView)
            return;
        if (null == chooseView) {
            chooseView = viewBundle.getThis().switch_item_all;
        } else
            ((TextView) chooseView).setTextColor(getResources().getColor(R.color.color_7f7f7f));
        chooseView = view;
        ((TextView) chooseView).setTextColor(getResources().getColor(R.color.color_191919));
    }

    @AopDispatcher(QueryDiscoverForTeacherDispatcher.class)
    public void getData() {
        // Appends the next page. It skips the append when rows() is null, but it still ends the
        // load-more animation and redraws.
        List<ItemDiscoverForTeacher> list = state.getOperationData("LIVE04_LIVE_LIST").rows();
        if (list != null) {
            LogUtil.testInfo("--------------分页加载显示多少条----------" + list.size());
            LogUtil.testInfo("--------------这是数据----------" + list.toString());
            dataList.addAll(list);
        }
        LogUtil.testInfo("--------------加上上一页是多少条----------" + dataList.size());
        viewBundle.getThis().refreshLayout.finishLoadmore(0);
        viewBundle.getThis().mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @AopDispatcher(QueryDiscoverForTeacherDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Replaces the list with the current result. A null or empty result hides the refresh
        // layout and shows lt_tips instead. The paging entity is taken from state only when rows
        // exist.
        List<ItemDiscoverForTeacher> list = state.getOperationData("LIVE04_LIVE_LIST").rows();
        viewBundle.getThis().refreshLayout.setVisibility(View.VISIBLE);
        viewBundle.getThis().lt_tips.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            paging = (PagingEntity) state.paging.get("LIVE04_LIVE_LIST");
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            viewBundle.getThis().refreshLayout.finishRefresh(0);
            viewBundle.getThis().refreshLayout.finishLoadmore(0);
        } else {
            viewBundle.getThis().refreshLayout.setVisibility(View.GONE);
            viewBundle.getThis().lt_tips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared first, so an empty result leaves it empty while the tips view shows.
        dataList.clear();
        paging.setOffset(0);
        state.data.put("liveState", requestType);
        state.paging.put("LIVE04_LIVE_LIST", paging);
        mount();
        viewBundle.getThis().refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // With limit 10, successive load-mores move the offset from 0 to 10 to 20.
        paging.setOffset(paging.getOffset() + paging.getLimit());
        state.paging.put("LIVE04_LIVE_LIST", paging);
        getData();
        viewBundle.getThis().refreshLayout.finishLoadmore();
    }

    @Override
    public void onItemClickListener(int position) {
        // The position indexes dataList, the same list that backs the adapter.
        state.post.put("WEB_ID", dataList.get(position).getLiveId());
        state.post.put("LIVE_TITLE_KEY", dataList.get(position).getTitle());
        ContextHandler.goForward(FollowTeacherDetailActivity.class, state);
    }

}
