/*
 * Shows LectureTaskListVo rows in a RecyclerView that supports pull-to-refresh. constructor sets
 * up the refresh and load-more listeners and puts the view bundle into state.data under "VIEW";
 * render attaches an InvitedLectureAdapter through RecyclerLayoutViewOper. mount goes through the
 * QueryLectureTaskListDispatcher aspect, and mountBody reads the "QUERY_LECTURE_TASK_LIST" rows to
 * choose between the list and the no-data view. refresh resets the adapter and reruns mount, and
 * row taps open the education or grant detail screen depending on the task status.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LectureTaskListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLectureTaskListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduGrantDetailInfoActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.scholarship.adapter.InvitedLectureAdapter;
import com.elrivia.ysb.ui.scholarship.bundle.InvitedLectureViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_invited_lecture)
public class InvitedLectureActivity extends BaseActivity{
    // Join point metadata for the dispatcher aspect around mount
    private static JoinPoint.StaticPart mountPart = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<InvitedLectureViewBundle> viewBundle;
    State state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InvitedLectureActivity.java", InvitedLectureActivity.class);
        mountPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.scholarship.activity.InvitedLectureActivity", "", "", "", "void"), 89);
    }

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        //下拉刷新
        final InvitedLectureActivity activity = this;
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            try {
                // Pull-down refresh is delegated to the adapter; any exception is ignored here.
                RecyclerViewAdapter<LectureTaskListVo> adapter = (RecyclerViewAdapter) activity.viewBundle.getThis().recycleView.getAdapter();
                adapter.refresh(refreshLayout);
            } catch (Exception e) {

            }
            // Load-more is switched back on after every pull-down, whether or not the refresh call
            // succeeded.
            activity.viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
        });
        //上拉加载
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            // Asks the adapter for the next page and turns off its isAnimation flag.
            RecyclerViewAdapter<LectureTaskListVo> adapter = (RecyclerViewAdapter) activity.viewBundle.getThis().recycleView.getAdapter();
            adapter.paging(refreshLayout);
            adapter.isAnimation=false;
        });
        // Exposes the view bundle to other components through state.data under the key "VIEW".
        state.data.put("VIEW", viewBundle.getThis());

    }

    @InjectCycle(CycleType.RENDER)
    void render() {
        // Sets up a vertical list on recycleView backed by InvitedLectureAdapter, using the
        // service injected by autowired.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, InvitedLectureAdapter.class,null);

    }

    @InjectCycle(CycleType.MOUNT)
    @AopDispatcher(QueryLectureTaskListDispatcher.class)
    void mount() {
        // Uses the same closure pattern: InvitedLectureMountClosure.run unpacks the activity and
        // join point and calls mountBody.
        JoinPoint joinPoint = Factory.makeJP(mountPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new InvitedLectureMountClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    void mountBody(JoinPoint joinPoint) {
        // A null or empty row list hides the refresh layout and shows tv_no_data. Otherwise the
        // list is shown and state.update() is called.
        List<LectureTaskListVo> lectureTaskListVo = state.getOperationData("QUERY_LECTURE_TASK_LIST").rows();
        if (lectureTaskListVo != null && lectureTaskListVo.size() > 0) {
            viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            state.update();
        }else {
            viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @InjectCycle(CycleType.REFRESH)
    void refresh() {
        RecyclerViewAdapter<LectureTaskListVo> adapter=(RecyclerViewAdapter)viewBundle.getThis().recycleView.getAdapter();
        // Puts the adapter into its refresh state, then reruns mount to query the list again.
        adapter.setRefreshState();
        mount();
    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.ll_content, R.id.tv_name})
    void clickItem(RecyclerViewAdapter<LectureTaskListVo> adapter) {
        // Head and name taps always open ContinueEducationActivity for the row's eduId. A content
        // tap does the same for WAIT_SPEECH, opens ContinueEduGrantDetailInfoActivity with type
        // "W" and the lectureTaskId for WAIT_GET_FEE, and does nothing for any other status.
        switch (adapter.clickView.getId()) {
            case R.id.iv_head:
            case R.id.tv_name:
                //跳转到专场详情
                state.post.put(FieldContent.eduId, adapter.vo().getEduInfo().getEduId());
                ContextHandler.goForward(ContinueEducationActivity.class, false, state);
                break;
            case R.id.ll_content:
                //受邀讲课
                if ("WAIT_SPEECH".equals(adapter.vo().getLectureTaskStatus())) {
                    state.post.put(FieldContent.eduId, adapter.vo().getEduInfo().getEduId());
                    ContextHandler.goForward(ContinueEducationActivity.class, false, state);
                } else if ("WAIT_GET_FEE".equals(adapter.vo().getLectureTaskStatus())) {
                    //受邀讲课
                    state.post.put(FieldContent.type,"W");
                    state.post.put("lectureTaskId", adapter.vo().getLectureTaskId());
                    ContextHandler.goForward(ContinueEduGrantDetailInfoActivity.class, false, state);
                }
                break;
        }
    }

}
