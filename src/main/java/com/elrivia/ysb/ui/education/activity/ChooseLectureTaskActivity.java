/*
 * Screen that lists lecture tasks of one type and hands the user's pick, or a cleared pick, to
 * ContextHandler.response. constructor sets the close icon and stores the task type in state.data.
 * mount then goes through the dispatcher aspect, whose closure calls mount_aroundBody0 to read the
 * query rows and fill the recycler view. Both the item click and the no-choice button write
 * lectureTaskId into state.data and put the outcome into state.post before responding.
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
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskUseListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.ChooseLectureTaskAdapter;
import com.elrivia.ysb.ui.education.bundle.ChooseLectureTaskBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择讲课任务
 */
@InjectLayout(R.layout.activity_choose_lecture_task)
public class ChooseLectureTaskActivity extends BaseActivity {
    /**
     * Static join point for the execution of mount. ajc$preClinit builds it once at class load,
     * and mount uses it on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper layoutViewOper;
    State state;
    ViewBundle<ChooseLectureTaskBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChooseLectureTaskActivity.java", ChooseLectureTaskActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.ChooseLectureTaskActivity",
                "", "", "", "void"), 54);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        state.data.put(FieldContent.lectureTaskType,"W");
    }

    // mount 的实际逻辑，由 AspectJ 织入后经闭包调用
    static final void mount_aroundBody0(ChooseLectureTaskActivity activity, JoinPoint point) {
        // rows() may be null or empty, and in that case no adapter is set, which is why
        // clickNoChoose checks for one.
        List vos = activity.state.getOperationData("QUERY_EDU_LECTURE_TASK_USE_LIST").rows();
        if (vos != null && vos.size() > 0) {
            activity.layoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, ChooseLectureTaskAdapter.class, vos);
        }
    }

    @AopDispatcher(QueryEduLectureTaskUseListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body is not called directly: the activity and the join point are packed into the
        // closure and handed to the weave, which is the only shown route to mount_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChooseLectureTaskActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so that the exit uses the bottom-out animation.
        this.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297203)
    void clickItem(RecyclerViewAdapter<EduLectureTaskUseVo> adapter) {
        state.data.put("lectureTaskId", adapter.vo().lectureTaskId);
        // Rebinds every row from 0 to the list size once the new lectureTaskId is stored in
        // state.data.
        adapter.notifyItemRangeChanged(0, adapter.getList().size());
        // The response carries both the id and the title of the chosen task in state.post.
        state.post.put("LECTURE_TASK_CHOOSE_ID", adapter.vo().lectureTaskId);
        state.post.put("LECTURE_TASK_CHOOSE_TITLE", adapter.vo().lectureTaskTitle);
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.noChoose)
    void clickNoChoose(View view){
        // An empty id replaces any earlier pick, and the response carries "clear" as the id with
        // no title.
        state.data.put("lectureTaskId", "");
        if (viewBundle.getThis().recyclerView.getAdapter() != null) {
            viewBundle.getThis().recyclerView.getAdapter().notifyDataSetChanged();
        }
        state.post.put("LECTURE_TASK_CHOOSE_ID", "clear");
        ContextHandler.response(state);
    }
}
