/*
 * Activity listing scholarship grants or lecture-fee tasks, chosen by the type string in
 * state.data. RECEIVE and UNCLAIMED use the grant adapter and grant query. W and A use the
 * lecture-task adapter and lecture query. constructor sets title, empty text and refresh
 * listeners; render installs the adapter; mount starts the query. Each query method packs a join
 * point into a closure for DispatcherAspectWeave, whose closure later calls the static handler
 * that reads the rows and toggles the list or the empty message. Item and title clicks write
 * values into state.post and open other activities.
 */
package com.elrivia.ysb.ui.education.activity;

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
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.ContinueEduGrantDetailListAdapter;
import com.elrivia.ysb.ui.education.adapter.ContinueEduLectureTaskDetailListAdapter;
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantDetailListViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.redpacket.activity.SendPayoffsActivity;
import com.elrivia.ysb.ui.redpacket.activity.SendPrePayoffsActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description :可得/已得加分明细列表
 */
@InjectLayout(R.layout.activity_cedu_grant_detail_list)
public class ContinueEduGrantDetailListActivity extends BaseActivity {

    // join point metadata for the dispatcher-woven query methods
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Filled by the component's fillViewBundle; every view access here goes through getThis().
     */
    ViewBundle<ContinueEduGrantDetailListViewBundle> viewBundle;//视图bundle

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    /**
     * Also read by render, mount, clickItem and the lecture handler; a value outside the four
     * cases makes every switch take no branch, so no adapter is set and no query runs.
     */
    public String type;// 判断进入可得还是已得的判断

    static {
        // Static parts must exist before any query method builds a join point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContinueEduGrantDetailListActivity.java", ContinueEduGrantDetailListActivity.class);
        // Each static part describes a public, no-argument void method of this class, matching the
        // two query methods.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryEduGrantDetailList", "com.elrivia.ysb.ui.education.activity.ContinueEduGrantDetailListActivity", "", "", "", "void"), 152);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryEduLectureTaskDetailList", "com.elrivia.ysb.ui.education.activity.ContinueEduGrantDetailListActivity", "", "", "", "void"), 170);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));

        // The invite text is set here for every type but hidden; only the W branch below makes it
        // visible.
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_invite));
        viewBundle.getThis().title_bar.setRightTextVisibility(false);
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);

        // Read once here; render and mount switch on the stored field rather than on state.data.
        type = (String) state.data.get(FieldContent.type);
        switch (type) {
            case "RECEIVE":
                // Grant types go under eduGrantDetailType and lecture types under lectureTaskType,
                // so each query finds its filter under its own key.
                state.data.put(FieldContent.eduGrantDetailType, type);
                viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_received_scholarship));
                viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_receive_scholarship_content));
                break;
            case "UNCLAIMED":
                state.data.put(FieldContent.eduGrantDetailType, type);
                viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_unclaimed_scholarship));
                viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_unclaimed_scholarship_content));
                break;
            case "W":
                state.data.put(FieldContent.lectureTaskType, type);
                viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_unclaimed_lecture_fee));
                viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_unclaimed_lecture_fee_content));
                // Only unclaimed lecture fees offer the invite action in the title bar.
                viewBundle.getThis().title_bar.setRightTextVisibility(true);
                break;
            case "A":
                state.data.put(FieldContent.lectureTaskType, type);
                viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_received_lecture_fee));
                viewBundle.getThis().tv_no_data.setText(getResources().getString(R.string.str_no_receive_lecture_fee_content));
                break;
        }


        // Any failure in refresh, including a null adapter before render() has set one, finishes
        // the refresh. Load-more is re-enabled after every pull-to-refresh either way.
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            try {
                ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).refresh(refreshLayout);
            } catch (Exception e) {
                refreshLayout.finishRefresh();
            }
            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
        });

        // Unlike refresh, there is no null guard, so paging before render sets an adapter throws.
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
            recyclerViewAdapter.paging(refreshLayout);
            // Disables item animation for the rows appended by paging.
            recyclerViewAdapter.isAnimation = false;
        });

        // The bound view object is published in state.data under the key "VIEW".
        state.data.put("VIEW", viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Chooses the adapter class by type; the operator builds a vertical list with it, and the
        // null third argument is passed through unchanged.
        switch (type) {
            case "RECEIVE":
            case "UNCLAIMED":
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, ContinueEduGrantDetailListAdapter.class, null);
                break;
            case "W":
            case "A":
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, ContinueEduLectureTaskDetailListAdapter.class, null);
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Grant types run the grant query and lecture types the lecture query; each has its own
        // dispatcher.
        switch (type) {
            case "RECEIVE":
            case "UNCLAIMED":
                queryEduGrantDetailList();
                break;
            case "W":
            case "A":
                queryEduLectureTaskDetailList();
                break;
        }
    }

    /**
     * 查询继续教育可得（已得）加分明细列表
     */
    @AopDispatcher(QueryEduGrantDetailListDispatcher.class)
    public void queryEduGrantDetailList() {
        // The activity is both this and target of the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        // The closure gets the activity and join point in that order, which is the order
        // AjcClosure1 reads them back.
        weave.aopMethodInvoke(new ContinueEduGrantDetailListActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * 查询继续教育可得（已得）加分明细列表hook
     */
    static final void queryEduGrantDetailList_aroundBody0(ContinueEduGrantDetailListActivity activity, JoinPoint joinPoint) {
        // Rows come from the operation data stored under QUERY_EDU_GRANT_DETAIL_LIST.
        List<EduGrantDetailListVo> eduGrantDetailListVoList = activity.state.getOperationData("QUERY_EDU_GRANT_DETAIL_LIST").rows();
        // A null or empty list, e.g. zero rows, shows the no-data text; one or more rows show the
        // list and call state.update.
        if (eduGrantDetailListVoList != null && eduGrantDetailListVoList.size() > 0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            // The invite button is hidden in both branches because inviting applies only to
            // lecture fees.
            activity.viewBundle.getThis().tv_invite_lecture.setVisibility(View.GONE);
            activity.state.update();
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            activity.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_invite_lecture.setVisibility(View.GONE);
        }

    }

    /**
     * 查询继续教育可得（已得）讲课任务简要信息列表
     */
    @AopDispatcher(QueryEduLectureTaskDetailListDispatcher.class)
    public void queryEduLectureTaskDetailList() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        // The state array is packed in the same activity-then-join-point order that AjcClosure3
        // reads back.
        weave.aopMethodInvoke(new ContinueEduGrantDetailListActivity$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * 查询继续教育可得（已得）讲课任务简要信息列表hook
     */
    static final void queryEduLectureTaskDetailList_aroundBody2(ContinueEduGrantDetailListActivity activity, JoinPoint joinPoint) {
        // Rows come from the operation data stored under QUERY_EDU_LECTURE_TASK_DETAIL_LIST.
        List<EduLectureTaskDetailListVo> eduLectureTaskDetailListVoList = activity.state.getOperationData("QUERY_EDU_LECTURE_TASK_DETAIL_LIST").rows();
        if (eduLectureTaskDetailListVoList != null && eduLectureTaskDetailListVoList.size() > 0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            activity.viewBundle.getThis().tv_invite_lecture.setVisibility(View.GONE);
            // state.update runs only when rows exist, exactly as in the grant handler.
            activity.state.update();
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            // With no rows, type W also shows the invite button; type A keeps it hidden.
            activity.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
            /*未领取讲课费添加邀请按钮*/
            if ("W".equals(activity.type))
                activity.viewBundle.getThis().tv_invite_lecture.setVisibility(View.VISIBLE);
            else
                activity.viewBundle.getThis().tv_invite_lecture.setVisibility(View.GONE);
        }
    }

    /*响应事件*/
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_right, R.id.tv_invite_lecture})
    void clickView(View view) {
        // Both the title-bar text and the invite button open the pre-payoff screen with the eduId
        // from state.data.
        SendPrePayoffsActivity.goForward(state, (String) state.data.get(FieldContent.eduId));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_content, R.id.tv_not_lecture_fee, R.id.tv_name, R.id.iv_head})
    void clickItem(RecyclerViewAdapter recyclerViewAdapter) {
        // Dispatches on the view id the adapter recorded for the tap.
        switch (recyclerViewAdapter.clickView.getId()) {
            case R.id.ll_content:
                // The type is posted before the branch, so the detail screen can tell grant items
                // from lecture items.
                state.post.put(FieldContent.type, type);
                if ("RECEIVE".equals(type) || "UNCLAIMED".equals(type)) {
                    // The grant adapter's item is cast to EduGrantDetailListVo, which matches the
                    // adapter chosen in render for these types.
                    EduGrantDetailListVo eduGrantDetailListVo = (EduGrantDetailListVo) recyclerViewAdapter.vo();
                    state.post.put(FieldContent.eduGrantDetailId, eduGrantDetailListVo.getEduGrantDetailId());
                    ContextHandler.goForward(ContinueEduGrantDetailInfoActivity.class, false, state);
                } else {
                    EduLectureTaskDetailListVo eduLectureTaskDetailListVo = (EduLectureTaskDetailListVo) recyclerViewAdapter.vo();
                    // A WAIT_SPEECH task opens nothing, though type was already put into
                    // state.post.
                    if (!"WAIT_SPEECH".equals(eduLectureTaskDetailListVo.getLectureTaskStatus())) {
                        state.post.put("lectureTaskId", ((EduLectureTaskDetailListVo) recyclerViewAdapter.vo()).getLectureTaskId());
                        ContextHandler.goForward(ContinueEduGrantDetailInfoActivity.class, false, state);
                    }
                }

                break;
            case R.id.iv_head:
            case R.id.tv_name:
                /*是否可得，已得，判断servId调不同的接口获取*/
                if ("RECEIVE".equals(type) || "UNCLAIMED".equals(type)) {
                    EduGrantDetailListVo eduGrantDetailListVo = (EduGrantDetailListVo) recyclerViewAdapter.vo();
                    // Grant items carry servId directly, while lecture items nest it inside their
                    // serv info.
                    state.post.put("servId", eduGrantDetailListVo.getServId());
                } else {
                    EduLectureTaskDetailListVo eduLectureTaskDetailListVo = (EduLectureTaskDetailListVo) recyclerViewAdapter.vo();
                    state.post.put("servId", eduLectureTaskDetailListVo.getServInfo().getServId());
                }
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_not_lecture_fee://未领取讲课费发红包
                EduLectureTaskDetailListVo eduLectureTaskDetailListVo = (EduLectureTaskDetailListVo) recyclerViewAdapter.vo();
                // Passes eduId, the lecturer's name, the task title and id, with null for the
                // fourth argument.
                SendPayoffsActivity.goForward(state, (String) state.data.get(FieldContent.eduId), eduLectureTaskDetailListVo.getServInfo().servName, null, eduLectureTaskDetailListVo.getLectureTaskTitle(), eduLectureTaskDetailListVo.getLectureTaskId());
                break;
        }
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Acts only when isLectureTask is present; it is removed first so later refreshes do not
        // query again.
        if (state.data.containsKey(FieldContent.isLectureTask)) {
            state.data.remove(FieldContent.isLectureTask);
            ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
            queryEduLectureTaskDetailList();
        }
    }

}
