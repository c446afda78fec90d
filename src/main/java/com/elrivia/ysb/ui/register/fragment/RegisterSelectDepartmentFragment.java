/*
 * Registration screen where the user picks a department. Tapping the row places a
 * ChooseSubjectFragment in the activity state under "drawer_fragment". Its callback saves the
 * chosen subject id in this fragment's state and as "channelId" in the activity data, shows the
 * name and enables the confirm button. Confirming is routed through the dispatcher aspect with
 * RegisterKeyboardStateDispatcher, plays an exit animation and then moves forward with the key
 * "good". The show and return callbacks drive the enter and back animations, and onDestroy blanks
 * "channelId" again.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SubjectVo;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterSelectDepartmentViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 选择科室
 * <p>
 */
@InjectLayout(value = R.layout.fragment_register_select_department)
public class RegisterSelectDepartmentFragment extends AnimationAbsFragment {
    /**
     * Describes the execution of clickGood. It is built once in the static initializer and reused
     * to make the join point for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<RegisterSelectDepartmentViewBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RegisterSelectDepartmentFragment.java", RegisterSelectDepartmentFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickGood",
                        "com.elrivia.ysb.ui.register.fragment.RegisterSelectDepartmentFragment", "android.view.View", "view", "",
                        "void"), 86);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Anchors the keyboard position to the confirm button. onFragmentReturnShow repeats this,
        // so coming back to this screen restores the same anchor.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().btnGood);
    }


    /**
     * 选择科室
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_choose)
    void clickChoose(View view) {
        State activityState = FluxHandler.getState(ContextHandler.currentActivity());
        // A stored value that is not a String throws ClassCastException. Both null and empty
        // become "", so the chooser is never given null. On a first visit, null is sent as "".
        String subjectId = (String) state.data.get("subjectId");
        if (TextUtils.isEmpty(subjectId)) {
            subjectId = "";
        }
        ChooseSubjectFragment fragment = new ChooseSubjectFragment(subjectId, data -> {
            // The chooser is expected to pass a SubjectVo. Its id is kept here, so reopening the
            // chooser preselects the last choice.
            SubjectVo subject = (SubjectVo) data;
            state.data.put("subjectId", subject.subjectId);
            // Writes the same "channelId" key that onDestroy later clears.
            goForwardViewOper.fillActivityData("channelId", subject.subjectId);
            viewBundle.getThis().tvDepartment.setText(subject.subjectName);
            // The confirm button is enabled only once a subject has been chosen through this
            // callback.
            viewBundle.getThis().btnGood.setEnabled(true);
        });
        activityState.data.put("drawer_fragment", fragment);
        // update() is called after the put so that whatever observes the activity state sees the
        // new drawer fragment.
        activityState.update();
    }

    /**
     * Real body of clickGood, reached through RegisterSelectDepartmentFragment$AjcClosure1. The
     * end listener is registered before the animator starts, so goForward(fragment, "good") runs
     * when the exit animation finishes.
     */
    static final void clickGood_aroundBody0(RegisterSelectDepartmentFragment fragment, View view, JoinPoint point) {
        fragment.animationViewOper.fragmentGoNextAnimatorEndListener(
                () -> fragment.goForwardViewOper.goForward(fragment, "good"));
        fragment.animationViewOper.fragmentGoNextAnimator(fragment.viewBundle.getThis().tvContent, new View[]{fragment.viewBundle.getThis().tvDepartment,
                        fragment.viewBundle.getThis().chooseLL,
                        fragment.viewBundle.getThis().titleTv},
                new View[]{fragment.viewBundle.getThis().btnGood});
    }

    // Runs the click body through the dispatcher aspect
    @AopDispatcher(RegisterKeyboardStateDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_good)
    void clickGood(View view) {
        // The join point carries clickGood's signature, this fragment and the view. The array
        // order below must match the casts in the closure's run method.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, view, point};
        weave.aopMethodInvoke(new RegisterSelectDepartmentFragment$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onFragmentShow() {
        // Animates llButton and tvContent in each time the fragment is shown.
        animationViewOper.enterAnimator(viewBundle.getThis().llButton,
                viewBundle.getThis().tvContent);
    }

    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    @Override
    public void onFragmentReturnShow() {
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().btnGood);
        // Besides restoring the keyboard anchor, plays the back animation when this screen becomes
        // visible again.
        animationViewOper.fragmentbackAnimator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each link is checked before use, so destroy does not fail if the service, its activity
        // data or the data map is null. Only "channelId" is reset, to "".
        if (goForwardViewOper != null
                && goForwardViewOper.getActivityData() != null) {
            if (goForwardViewOper.getActivityData().data != null) {
                goForwardViewOper.getActivityData().data.put("channelId", "");
            }
        }
    }
}
