/*
 * Registration step where the user sets a login password. The constructor copies "mobile",
 * "smsCaptchaCode" and "operationType" from the activity state into this fragment's state. mount
 * fills the heading through queryLoginInfo unless registerType is "1", and resets the field to
 * masked input. Each validator callback stores the typed password. clickComplete checks that the
 * password combines letters and digits, then calls next, which goes through five dispatchers
 * before its body branches on registerType: "1" animates forward to a record, invite or uninvited
 * step, "2" goes forward to "Access", and "3" enters the app.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginInviteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryLoginRecordDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.SetupLoginPwdDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterSetPasswordViewOper;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;
import com.elrivia.ysb.ui.register.bundle.RegisterSetPasswordViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:  设置密码
 * <p>
 */
@InjectLayout(value = R.layout.fragment_register_set_password)
public class RegisterSetPasswordFragment extends AnimationAbsFragment implements IValidateCallback {
    /**
     * The two static parts describe the executions of queryLoginInfo and next, built once in the
     * static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterSetPasswordViewOper viewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;


    ViewBundle<RegisterSetPasswordViewBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RegisterSetPasswordFragment.java", RegisterSetPasswordFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "queryLoginInfo",
                        "com.elrivia.ysb.ui.register.fragment.RegisterSetPasswordFragment", "", "", "", "void"), 107);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "next", "com.elrivia.ysb.ui.register.fragment.RegisterSetPasswordFragment",
                        "", "", "", "void"), 139);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The field's own error display is turned off. clickComplete and validateCallBack show and
        // hide passwordErrorTv instead.
        viewBundle.getThis().passwordEt.isNeedShowError(false);
        ((RegisterActivity) getActivity()).setCanPre(false);
        // Keyboard anchor is the complete button; onFragmentReturnShow sets it again.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        viewOper.initShowText(viewBundle.getThis().contentTv);
        // Each value is copied as found in the activity state, null included when the key is
        // absent.
        Object mobile = FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile");
        state.data.put("mobile", mobile);
        Object smsCaptchaCode = FluxHandler.getState(ContextHandler.currentActivity()).data.get("smsCaptchaCode");
        state.data.put("smsCaptchaCode", smsCaptchaCode);
        Object operationType = FluxHandler.getState(ContextHandler.currentActivity()).data.get("operationType");
        state.data.put("operationType", operationType);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        /**判断是否需要查询登录信息,如果是短息验证过来的则不需要查询登录信息*/
        if (state.data.get("registerType") == null || !"1".equals(state.data.get("registerType"))) {
            // Runs when registerType is null or any value other than the String "1". For example,
            // null or "2" query the login info, while "1" skips the query.
            queryLoginInfo();
        }
        // Resetting the checkbox, the input type and the typeface on every mount means the
        // password starts hidden. The typeface is set again because a password input type switches
        // the field to a monospace face.
        viewBundle.getThis().passwordCheckBox.setChecked(false);
        viewBundle.getThis().passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        viewBundle.getThis().passwordEt.setTypeface(Typeface.DEFAULT);
    }

    /**
     * 调用接口返回真实姓名
     */
    @AopDispatcher(QueryLoginInfoDispatcher.class)
    private void queryLoginInfo() {
        // The join point carries queryLoginInfo's signature and this fragment, and the array order
        // must match RegisterSetPasswordFragment$AjcClosure1.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new RegisterSetPasswordFragment$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void queryLoginInfo_aroundBody0(RegisterSetPasswordFragment fragment, JoinPoint point) {
        // The heading text is expected to contain a "%1$s" placeholder, set up in constructor
        // through initShowText.
        String contentTv = (String) fragment.viewBundle.getThis().contentTv.getText();
        String newText;
        // Null and empty TYPE both take the else branch. For example, TYPE "Dr" turns "Hi %1$s go"
        // into "Hi Dr， go" with a full-width comma, while no TYPE gives "Hi  go".
        if (!TextUtils.isEmpty((CharSequence) fragment.state.data.get("TYPE"))) {
            newText = contentTv.replace("%1$s", fragment.state.data.get("TYPE") + "，");
            fragment.viewBundle.getThis().contentTv.setText(newText);
        } else {
            newText = String.format(contentTv, "");
            fragment.viewBundle.getThis().contentTv.setText(newText);
        }
    }


    /**
     * description: 判断密码格式，合法进行下一步操作
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        // loginPwd is the last value stored by validateCallBack. On a rule failure only the error
        // text is shown, and next is not called.
        if (!ValidatePlugin.isLetterAndNumbericUnite((String) state.data.get("loginPwd"))) {
            /**密码不符合规则*/
            viewBundle.getThis().passwordErrorTv.setVisibility(View.VISIBLE);
            return;
        }
        next();
    }

    /**
     * description： 根据registerType 决定登录操作
     */
    @AopDispatcher({
            RegisterKeyboardStateDispatcher.class,
            StartLoadingDispatcher.class,
            /**设置登录密码*/
            SetupLoginPwdDispatcher.class,
            /**进行记录查询*/
            QueryLoginRecordDispatcher.class,
            /**查询msg邀请信息 IM*/
            QueryLoginInviteDispatcher.class})
    private void next() {
        // The join point carries next's signature, and the array order must match
        // RegisterSetPasswordFragment$AjcClosure3.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new RegisterSetPasswordFragment$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Real body of next, reached through the closure. OssHandler.init runs before the switch on
     * every path, including values that match no case.
     */
    static final void next_aroundBody2(RegisterSetPasswordFragment fragment, JoinPoint point) {
        // 初始化云存储平台
        OssHandler.init();
        // registerType must be present: switching on a null String throws NullPointerException.
        switch ((String) fragment.state.data.get("registerType")) {
            case "1":
                /**短信验证过来 判断是否有记录或邀请*/
                String registerUserType;
                // IS_RECORD wins over IS_INVITE, which is read only when IS_RECORD is false. Both
                // are unboxed, so they must be present when reached. For example, IS_RECORD false
                // and IS_INVITE true gives "isInvite" and sets "unInvite" to false.
                if ((Boolean) fragment.state.data.get("IS_RECORD")) {
                    registerUserType = "isRecord";
                } else if ((Boolean) fragment.state.data.get("IS_INVITE")) {
                    registerUserType = "isInvite";
                    // 取消未邀请提示
                    FluxHandler.getState(ContextHandler.currentActivity()).data.put("unInvite", false);
                } else {
                    registerUserType = "unInvite";
                    // 显示未邀请提示
                    FluxHandler.getState(ContextHandler.currentActivity()).data.put("unInvite", true);
                }
                // The end listener is set before the animation starts, so goForward with the
                // chosen key runs when the exit animation ends.
                fragment.animationViewOper.fragmentGoNextAnimatorEndListener(
                        () -> fragment.goForwardViewOper.goForward(fragment, registerUserType));
                fragment.animationViewOper.fragmentGoNextAnimator(fragment.viewBundle.getThis().contentTv, new View[]{fragment.viewBundle.getThis().passwordEt},
                        new View[]{fragment.viewBundle.getThis().rlButton});
                // The checkbox is hidden and the field masked during the exit.
                // onFragmentReturnShow makes the checkbox visible again on return.
                fragment.viewBundle.getThis().passwordCheckBox.setVisibility(View.INVISIBLE);
                fragment.viewBundle.getThis().passwordCheckBox.setChecked(false);
                fragment.viewBundle.getThis().passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                fragment.viewBundle.getThis().passwordEt.setTypeface(Typeface.DEFAULT);
                break;
            case "2":
                fragment.goForwardViewOper.goForward(fragment, "Access");
                break;
            case "3":
                fragment.goForwardViewOper.enterApp(fragment.viewBundle.getThis().passwordEt);
                break;
            default:
                break;
        }

    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // The complete button follows the validator result. The value is kept in fragment state
        // for clickComplete and in activity data under "loginPwd".
        viewBundle.getThis().completeBtn.setEnabled(result.isSuccess);
        state.data.put("loginPwd", result.value);
        goForwardViewOper.fillActivityData("loginPwd", result.value);
        // Any earlier rule-failure message is hidden as soon as the input changes.
        viewBundle.getThis().passwordErrorTv.setVisibility(View.INVISIBLE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.checkbox_password)
    void clickShowPassword(View view) {
        // The view is always the checkbox: checked shows the password as plain text, unchecked
        // masks it. The typeface is then reset to avoid the password monospace face.
        viewBundle.getThis().passwordEt.setInputType(((CheckBox) view).isChecked() ?
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        viewBundle.getThis().passwordEt.setTypeface(Typeface.DEFAULT);
    }


    @Override
    public void onFragmentShow() {
        // Animates viewsLL and contentTv in each time the fragment is shown.
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturnShow() {
        ((RegisterActivity) getActivity()).setCanPre(false);
        // Restores the keyboard anchor and plays the back animation when the user returns to this
        // step.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        animationViewOper.fragmentbackAnimator();
        viewBundle.getThis().passwordCheckBox.setVisibility(View.VISIBLE);
    }
}
