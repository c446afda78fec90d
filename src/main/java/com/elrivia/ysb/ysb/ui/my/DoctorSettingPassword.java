/*
 * Screen for entering a password. On construction it limits the input field, focuses it, and shows
 * the soft keyboard after a short delay. A click on btn_password_setting rejects empty input,
 * stores the text in state.data under "password", and then calls complete. complete does not run
 * its body directly: it passes a closure over complete_aroundBody0, together with a join point
 * built from the static part made in the class initializer, to DispatcherAspectWeave, so the
 * success toast and finish happen only when the weave runs that closure. Back also finishes the
 * screen.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.SettingPasswordDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationAddTeamViewBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_myself_setting_password)
public class DoctorSettingPassword extends BaseActivity  {

    /**
     * Set once by ajc$preClinit when the class is initialised, and shared by every call to
     * complete to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<DoctorWorkstationAddTeamViewBundle> viewBundle;

    /**
     * Read by onClick, which writes the password into state.data, so it must be non-null by the
     * time a click arrives.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DoctorSettingPassword.java", DoctorSettingPassword.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "complete", "com.elrivia.ysb.ysb.ui.my.DoctorSettingPassword", "", "", "",
                "void"), 73);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        AddLengthFilter.lengthFilter(viewBundle.getThis().editText, 32);
        // Focus is requested first so that the delayed showSoftInput call has a focused field to
        // attach the keyboard to.
        viewBundle.getThis().editText.requestFocus();
        // 延迟弹出软键盘
        viewBundle.getThis().editText.postDelayed(() -> {
            // Runs 300 ms later on the field's handler thread. The input service is taken from the
            // field's own context.
            InputMethodManager inputManager = (InputMethodManager) viewBundle.getThis().editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(viewBundle.getThis().editText, 0);
        }, 300);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_password_setting)
    public void onClick(View v) {
        // TextUtils.isEmpty is true for null or zero-length text. Such input shows a toast and
        // returns without touching state or calling complete. Text made only of spaces passes this
        // check.
        if (TextUtils.isEmpty(viewBundle.getThis().editText.getText())) {
            ToastUtil.showToast("密码不能为空");
            return;
        }
        // The password is stored before complete is called, so anything the weave runs around the
        // closure can already read it from state.data.
        state.data.put("password", viewBundle.getThis().editText.getText().toString());
        complete();
    }

    /**
     * Body of complete, reached only through DoctorSettingPassword$AjcClosure1.run. It shows the
     * success toast and finishes the current context, and it ignores both parameters.
     */
    static final void complete_aroundBody0(DoctorSettingPassword password, JoinPoint point) {
        ToastUtil.showToast("密码设置成功!");
        ContextHandler.finish();
    }

    @AopDispatcher(SettingPasswordDispatcher.class)
    public void complete(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The array order is the contract with the closure's run: the activity at index 0 and the
        // join point at index 1.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorSettingPassword$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        ContextHandler.finish();
    }
}
