/*
 * Edits a team name. constructor() preloads state.data "teamName" into a field with a length
 * filter of 32, focuses it and opens the keyboard shortly afterwards. The right title-bar button
 * copies the field back into state.data and calls complete, which routes through the dispatcher
 * aspect. completeBody then checks the I09_SET_TEAM_NAME result. When that result is non-null,
 * completeBody shows a toast, puts the new name under REFRESH_TEAM_KEY in state.post and passes
 * the state to ContextHandler.response.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.UpdateTeamNameDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationAddTeamViewBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更新团队名称
 */
@InjectLayout(R.layout.activity_update_team_name)
public class UpdateTeamNameActivity extends BaseActivity {
    // static join point handed to the dispatcher aspect when complete runs
    private static final JoinPoint.StaticPart COMPLETE_PART;

    static {
        Factory factory = new Factory("UpdateTeamNameActivity.java", UpdateTeamNameActivity.class);
        COMPLETE_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "complete", "com.elrivia.ysb.ysb.ui.my.UpdateTeamNameActivity", "", "", "",
                "void"), 75);
    }

    /**
     * Assigned by UpdateTeamNameActivity$project$component.fillViewBundle.
     */
    ViewBundle<DoctorWorkstationAddTeamViewBundle> viewBundle ;
    State state ;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setRightText(ContextHandler.currentActivity().getString(R.string.str_complete));
        viewBundle.getThis().titleBar.setOnRightClick(view -> {
            // Overwrites teamName, which held the preloaded name, with the edited text before
            // complete() runs.
            state.data.put("teamName", viewBundle.getThis().editText.getText().toString());
            complete();
        });
        AddLengthFilter.lengthFilter(viewBundle.getThis().editText, 32);
        viewBundle.getThis().editText.requestFocus();
        // The value is cast to String. A missing key gives null, which Android's TextView shows as
        // empty text.
        viewBundle.getThis().editText.setText((String) state.data.get("teamName"));
        // The keyboard request waits 300 ms instead of running at once, because the field has only
        // just been given focus during setup.
        viewBundle.getThis().editText.postDelayed(() -> ((InputMethodManager) viewBundle.getThis().editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(viewBundle.getThis().editText, 0), 300);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        // Finishes without sending anything, so edits not confirmed with the right button are
        // lost.
        ContextHandler.finish();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }

    @AopDispatcher(UpdateTeamNameDispatcher.class)
    public void complete() {
        JoinPoint point = Factory.makeJP(COMPLETE_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // the dispatcher runs the request, then calls completeBody through the closure
        weave.aopMethodInvoke(new UpdateTeamNameActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Success depends only on the result object being non-null. With a null result no toast
     * appears, nothing is posted and the screen stays open.
     */
    static final void completeBody(UpdateTeamNameActivity activity, JoinPoint joinPoint){
        if((BaseVo) activity.state.getOperationData("I09_SET_TEAM_NAME") != null){
            ToastUtil.showToast("修改成功!");
            // The name is read from the field again rather than from state.data, and stored under
            // REFRESH_TEAM_KEY before the state is handed to ContextHandler.response.
            activity.state.post.put("REFRESH_TEAM_KEY",activity.viewBundle.getThis().editText.getText().toString());
            ContextHandler.response(activity.state);
        }
    }
}
