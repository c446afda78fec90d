/*
 * Shows one tab of continuing-education scholarship or lecture-fee details, chosen by the type
 * argument: RECEIVE and UNCLAIMED list grant details, while W and A list lecture tasks.
 * newInstance stores eduId and type as arguments. constructor copies them into state.data, sets
 * the empty-state text and attaches the refresh and load-more listeners; render then attaches the
 * matching adapter and mount runs the matching query. Each query method wraps a handler in a
 * closure for DispatcherAspectWeave, and the handler reads the stored rows to choose between the
 * list and the empty text. Item taps open detail, profile or payment screens, and refresh reloads
 * lecture tasks when state.data holds an isLectureTask flag.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.os.Bundle;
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
import com.elrivia.ysb.model.vo.EduGrantDetailListVo;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduGrantDetailListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskDetailListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.ContinueEduGrantDetailInfoActivity;
import com.elrivia.ysb.ui.education.adapter.ContinueEduGrantDetailListAdapter;
import com.elrivia.ysb.ui.education.adapter.ContinueEduLectureTaskDetailListAdapter;
import com.elrivia.ysb.ui.education.bundle.EduGrantDetailListItemViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.redpacket.activity.SendPayoffsActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 继教——奖学金明细
 *
 */
@InjectLayout(value = R.layout.fragment_edu_grant_detail_list)
public class EduGrantDetailListFragment extends BaseFragment {

    // 切面织入所用的连接点
    private static JoinPoint.StaticPart queryEduGrantDetailListPart = null;
    /**
     * Built once in the static initializer; each query method pairs its part with this fragment to
     * make a new JoinPoint on every call.
     */
    private static JoinPoint.StaticPart queryEduLectureTaskDetailListPart = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Filled by the component class's fillViewBundle; every view this fragment touches is reached
     * through getThis().
     */
    ViewBundle<EduGrantDetailListItemViewBundle> viewBundle;
    /**
     * data holds query inputs and the item bundle, post carries values to the next screen, and
     * getOperationData supplies the query rows that the handlers read.
     */
    State state;
    /**
     * Expected to be RECEIVE, UNCLAIMED, W or A; any other value leaves the empty text, the
     * adapter and the query unset.
     */
    public String type;

    static {
        // Runs when the class loads, so both static parts exist before any query method builds a
        // JoinPoint from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EduGrantDetailListFragment.java", EduGrantDetailListFragment.class);
        queryEduGrantDetailListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryEduGrantDetailList",
                "com.elrivia.ysb.ui.education.fragment.EduGrantDetailListFragment", "", "", "", "void"), 156);
        queryEduLectureTaskDetailListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryEduLectureTaskDetailList",
                "com.elrivia.ysb.ui.education.fragment.EduGrantDetailListFragment", "", "", "", "void"), 172);
    }

    /**
     * Values placed in the arguments Bundle are kept when Android recreates the fragment;
     * constructor reads them back with the same FieldContent keys.
     */
    public static EduGrantDetailListFragment newInstance(String eduId, String type) {
        EduGrantDetailListFragment f = new EduGrantDetailListFragment();
        Bundle args = new Bundle();
        args.putString(FieldContent.eduId, eduId);
        args.putString(FieldContent.type, type);
        f.setArguments(args);
        return f;
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        type = getArguments().getString(FieldContent.type);
        String eduId = getArguments().getString(FieldContent.eduId);
        // clickItem later reads eduId back from state.data for the payment screen.
        state.data.put(FieldContent.eduId, eduId);

        // type must be non-null here, because a switch on a null String throws
        // NullPointerException. Grant types are stored under eduGrantDetailType and lecture types
        // under lectureTaskType, so the two kinds keep their filter in different state.data keys.
        switch (type) {
            case "RECEIVE":
                // 已领取
                state.data.put(FieldContent.eduGrantDetailType, type);
                viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_receive_scholarship_content));
                break;
            case "UNCLAIMED":
                // 未领取
                state.data.put(FieldContent.eduGrantDetailType, type);
                viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_unclaimed_scholarship_content));
                break;
            case "W":
                // 待领取
                state.data.put(FieldContent.lectureTaskType, type);
                viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_unclaimed_lecture_fee_content));
                break;
            case "A":
                state.data.put(FieldContent.lectureTaskType, type);
                viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_receive_lecture_fee_content));
                break;
            default:
                break;
        }

        // Pull-to-refresh hands the layout to whichever RecyclerViewAdapter render attached. If no
        // adapter is set, the resulting exception is caught, and load-more is re-enabled either
        // way.
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(layout -> {
            try {
                RecyclerViewAdapter rvAdapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
                rvAdapter.refresh(layout);
            } catch (Exception e) {

            }
            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);//上拉加载功能
        });
        // Unlike refresh, this listener catches nothing, so it relies on render having set an
        // adapter. It pages that adapter and turns off item animation for the rows that are
        // appended.
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(layout -> {
            RecyclerViewAdapter rvAdapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
            rvAdapter.paging(layout);
            rvAdapter.isAnimation = false;
        });
        // Puts the item bundle in state.data under VIEW, next to eduId and the type filter.
        state.data.put("VIEW", viewBundle.getThis());
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        // RECEIVE falls through to UNCLAIMED, so both grant types share the grant adapter; W
        // likewise falls through to A for the lecture-task adapter.
        switch (type) {
            case "RECEIVE":
                // 已领取
                // 未领取
            case "UNCLAIMED":
                // 渲染列表
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView
                        , ContinueEduGrantDetailListAdapter.class, null);
                break;
            case "W":
                // 待领取
            case "A":
                // 渲染列表
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView
                        , ContinueEduLectureTaskDetailListAdapter.class, null);
                break;
            default:
                break;
        }

    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // Uses the same fall-through grouping as render, so each tab queries the kind of rows its
        // adapter displays.
        switch (type) {
            case "RECEIVE":
                // 已领取
            case "UNCLAIMED":
                // 未领取
                queryEduGrantDetailList();
                break;
            case "W":
                // 待领取
            case "A":
                queryEduLectureTaskDetailList();
                break;
            default:
                break;
        }

    }

    @AopDispatcher(QueryEduGrantDetailListDispatcher.class)
    public void queryEduGrantDetailList() {
        // The JoinPoint binds this fragment as both this and target. The closure carries it
        // together with the fragment to aopMethodInvoke, and its run later calls
        // doQueryEduGrantDetailList.
        JoinPoint point = Factory.makeJP(queryEduGrantDetailListPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new EduGrantDetailListFragment$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the rows stored under QUERY_EDU_GRANT_DETAIL_LIST. With at least one row, it shows the
     * refresh layout, hides the empty text and calls state.update. A null or empty list instead
     * shows only the empty text that constructor chose, and state.update is not called.
     */
    static final void doQueryEduGrantDetailList(EduGrantDetailListFragment fragment, JoinPoint point) {
        List list = fragment.state.getOperationData("QUERY_EDU_GRANT_DETAIL_LIST").rows();
        if(list != null && list.size() > 0) {
            fragment.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            fragment.viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            fragment.state.update();
        } else {
            fragment.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            fragment.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(QueryEduLectureTaskDetailListDispatcher.class)
    public void queryEduLectureTaskDetailList(){
        // Follows the same pattern as queryEduGrantDetailList, but its closure leads to the
        // lecture-task handler.
        JoinPoint point = Factory.makeJP(queryEduLectureTaskDetailListPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new EduGrantDetailListFragment$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same toggle as the grant handler, but keyed by QUERY_EDU_LECTURE_TASK_DETAIL_LIST, so the
     * two kinds of tab read different rows.
     */
    static final void doQueryEduLectureTaskDetailList(EduGrantDetailListFragment fragment, JoinPoint point) {
        List list = fragment.state.getOperationData("QUERY_EDU_LECTURE_TASK_DETAIL_LIST").rows();
        if(list != null && list.size() > 0) {
            fragment.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            fragment.viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            fragment.state.update();
        } else {
            fragment.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            fragment.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs for taps on any of the four listed item views. The id of the tapped view picks the
     * action, and vo() supplies the row object, whose class depends on type.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_content, R.id.iv_head, R.id.tv_name, R.id.tv_not_lecture_fee})
    void clickItem(RecyclerViewAdapter recyclerViewAdapter) {
        switch (recyclerViewAdapter.clickView.getId()) {
            case R.id.ll_content:
                // type is posted for both kinds of row; grant rows then add eduGrantDetailId and
                // lecture rows add lectureTaskId.
                state.post.put(FieldContent.type, type);
                if ("RECEIVE".equals(type) || "UNCLAIMED".equals(type)) {
                    EduGrantDetailListVo eduGrantDetailListVo = (EduGrantDetailListVo) recyclerViewAdapter.vo();
                    state.post.put(FieldContent.eduGrantDetailId, eduGrantDetailListVo.getEduGrantDetailId());
                    ContextHandler.goForward(ContinueEduGrantDetailInfoActivity.class, false, state);
                } else {
                    // 待讲课的任务不可点击
                    if (!"WAIT_SPEECH".equals(((EduLectureTaskDetailListVo) recyclerViewAdapter.vo()).getLectureTaskStatus())) {
                        EduLectureTaskDetailListVo eduLectureTaskDetailListVo = (EduLectureTaskDetailListVo) recyclerViewAdapter.vo();
                        state.post.put("lectureTaskId", eduLectureTaskDetailListVo.getLectureTaskId());
                        ContextHandler.goForward(ContinueEduGrantDetailInfoActivity.class, false, state);
                    }
                }
                break;
            case R.id.iv_head:
            case R.id.tv_name:
                // The avatar and the name both open the profile; grant rows carry servId directly,
                // while lecture rows nest it in getServInfo().
                if ("RECEIVE".equals(type) || "UNCLAIMED".equals(type)) {
                    EduGrantDetailListVo eduGrantDetailListVo = (EduGrantDetailListVo) recyclerViewAdapter.vo();
                    state.post.put("servId", eduGrantDetailListVo.getServId());
                } else {
                    EduLectureTaskDetailListVo eduLectureTaskDetailListVo = (EduLectureTaskDetailListVo) recyclerViewAdapter.vo();
                    state.post.put("servId", eduLectureTaskDetailListVo.getServInfo().getServId());
                }
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_not_lecture_fee:
                // This cast assumes a lecture-task row whatever the type, so tv_not_lecture_fee
                // fits only lecture-task items. eduId comes back from state.data, followed by
                // servName, null, the task title and the task id.
                EduLectureTaskDetailListVo vo = (EduLectureTaskDetailListVo) recyclerViewAdapter.vo();
                SendPayoffsActivity.goForward(state, (String) state.data.get(FieldContent.eduId), vo.getServInfo().servName
                        , null, vo.getLectureTaskTitle(), vo.getLectureTaskId());
                break;
            default:
                break;
        }

    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Acts only when isLectureTask is present. Removing it first means each flag causes one
        // reload. The reload always runs the lecture-task query, after setRefreshState is called
        // on the adapter, whatever the tab's type.
        if (state.data.containsKey(FieldContent.isLectureTask)) {
            state.data.remove(FieldContent.isLectureTask);
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
            recyclerViewAdapter.setRefreshState();
            queryEduLectureTaskDetailList();
        }
    }
}
