/*
 * Drives the SMS code step of registration or password reset. constructor() reads "registerType"
 * and "mobile" from the current activity's state and shows the number with a country code. It
 * writes "operationType" as "REGISTER" when the type is "1", or "RESET_LOGIN_PWD" otherwise, to
 * both this fragment's state and the activity data. The click handlers carry @AopDispatcher
 * annotations, and their bodies branch on state.data flags such as "SEND_SMS_CODE",
 * "VALIDATE_SMS_CODE" and "IS_REGISTER", plus an optional "ERROR_MESSAGE". validateCallBack keeps
 * the complete button in step with input validation and stores the entered code. After a
 * successful check the page either calls register() or animates on with "complete".
 */
package com.elrivia.ysb.ui.register.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSMSCaptchaValidateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSendSMSCodeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterInputCodeViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterInputCodeViewBundle;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

@InjectLayout(R.layout.fragment_register_input_code)
public class RegisterInputCodeFragment extends AnimationAbsFragment implements IValidateCallback {

    ViewBundle<RegisterInputCodeViewBundle> viewBundle;
    @InjectService
    RegisterInputCodeViewOper viewOper;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    State<BaseVo> state;
    /**
     * Stays null until constructor() runs; any value other than "1", including null, takes the
     * password-reset path.
     */
    String type = null;

    @SuppressLint("StringFormatInvalid")
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewOper.initTime(viewBundle.getThis().timeTv);
        //隐藏输入框的错误提示
        viewBundle.getThis().codeEt.isNeedShowError(false);
        // The value is cast to String and read from whichever activity is current when the
        // constructor runs.
        type = (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("registerType");
        //验证码内容
        if(!"1".equals(type)){
            viewBundle.getThis().contentTv.setText(getString(R.string.str_register_input_code));
            //把接口类型放到state中（注册，找回密码）
            state.data.put("operationType", "RESET_LOGIN_PWD");
            goForwardViewOper.fillActivityData("operationType","RESET_LOGIN_PWD");
        }else{
            //把接口类型放到state中（注册，找回密码）
            state.data.put("operationType", "REGISTER");
            goForwardViewOper.fillActivityData("operationType","REGISTER");
        }
        //把页面传来的电话号码显示
        viewBundle.getThis().mobileTv.setText((String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        viewBundle.getThis().areaCodeTv.setText(CountryCodeUtil.getCountryCode());
        // The number is stored in this fragment's state as well as shown; validateCallBack later
        // overwrites it with the text displayed in mobileTv.
        state.data.put("mobile", FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        //输入框事件添加
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);

        // Both flags start false so the Boolean casts in clickgetCode and smsValidate find a
        // value; register() reads "IS_REGISTER", which gets no default here, so it must be present
        // before register() runs.
        state.data.put("SEND_SMS_CODE",false);
        state.data.put("VALIDATE_SMS_CODE",false);
    }
    /*-----------------------点击事件------------------------*/
    /**
     * 点击完成
     */
    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class,RegisterSMSCaptchaValidateDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete_code)
    void clickComplete(View view) {
        //防止多次点击
        viewBundle.getThis().completeBtn.setEnabled(false);
        // smsValidate re-enables the button only when it shows a non-empty error message;
        // register() re-enables it on any failure.
        smsValidate();
    }
    /*-----------------------接口事件------------------------*/
    /**
     * 验证验证码接口
     */
    void smsValidate() {
        // On success the timer, number and area code are hidden before moving on;
        // onFragmentReturnShow makes them visible again.
        if ((Boolean) state.data.get("VALIDATE_SMS_CODE")) {
            viewBundle.getThis().timeTv.setVisibility(View.INVISIBLE);
            viewBundle.getThis().mobileTv.setVisibility(View.INVISIBLE);
            viewBundle.getThis().areaCodeTv.setVisibility(View.INVISIBLE);
            //跳下一个页面的时候再判断
            if(!"1".equals((String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("registerType"))){
                goForWardNext();
            }else{
                register();
            }
        }else{
            // With no ERROR_MESSAGE nothing changes and the button stays disabled; an empty
            // message only hides the error text, which also leaves the button disabled.
            if (state.data.get("ERROR_MESSAGE") != null) {
                if (!TextUtils.isEmpty(state.data.get("ERROR_MESSAGE").toString())) {
                    viewBundle.getThis().captchaErrorTv.setText(state.data.get("ERROR_MESSAGE").toString());
                    viewBundle.getThis().captchaErrorTv.setVisibility(View.VISIBLE);
                    //错误可以重新点击确定
                    viewBundle.getThis().completeBtn.setEnabled(true);
                } else {
                    viewBundle.getThis().captchaErrorTv.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
    /**
     * 注册接口
     */
    @AopDispatcher(RegisterDispatcher.class)
    void register() {
        // Success uses the same animated transition as the reset path; on failure the button is
        // re-enabled and any error message is shown as a toast.
        if ((Boolean) state.data.get("IS_REGISTER")) {
            goForWardNext();
        } else {
            viewBundle.getThis().completeBtn.setEnabled(true);
            if (state.data.get("ERROR_MESSAGE") != null){
                ToastUtil.showToast(state.data.get("ERROR_MESSAGE").toString());
            }
        }
    }
    /**
     * 到下一个页面
     */
    private void goForWardNext() {
        animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                goForwardViewOper.goForward(RegisterInputCodeFragment.this, "complete");
            }
        });
        // The listener above is set before the animation starts, and its callback navigates with
        // "complete"; the code input and its row form the first view group and completeView the
        // second.
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv,
                new View[]{viewBundle.getThis().codeEt,
                        viewBundle.getThis().editLL},
                new View[]{viewBundle.getThis().completeView});
    }
    /**
     * 获取验证码接口
     * 页面第一进来也会调用获取验证码接口。
     */
    @AopDispatcher(RegisterSendSMSCodeDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.tv_time)
    void clickgetCode(View view){
        // Runs on a tap of the timer text and from onFragmentAllAnimEnd with a null view, which
        // the body never reads; success shows a toast and starts the countdown, and failure toasts
        // ERROR_MESSAGE only when it is non-empty.
        if ((Boolean) state.data.get("SEND_SMS_CODE")) {
            ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.str_verify_code_send_success));
            viewOper.startTimeDown();
        } else{
              if (state.data.get("ERROR_MESSAGE") != null && !TextUtils.isEmpty(state.data.get("ERROR_MESSAGE").toString())) {
                  ToastUtil.showToast(state.data.get("ERROR_MESSAGE").toString());
              }
        }
    }
    @Override
    public void validateCallBack(ValidateResult result) {
        // Every result also hides the captcha error text, so an earlier error disappears on the
        // next validation result.
        viewBundle.getThis().completeBtn.setEnabled(result.isSuccess);
        viewBundle.getThis().captchaErrorTv.setVisibility(View.INVISIBLE);
        if (result.isSuccess) {
            // On success the shown number and the entered code go into this fragment's state, and
            // the code also goes into the activity data.
            state.data.put("mobile",viewBundle.getThis().mobileTv.getText().toString());//把手机号码传到下个功能
            state.data.put("smsCaptchaCode", result.value);//输入框的验证码
            goForwardViewOper.fillActivityData("smsCaptchaCode", result.value);
        }
    }
    /*---------------------动画---------------------*/
    /**
     * 显示
     */
    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL,viewBundle.getThis().contentTv);
    }
    /**
     * 下一个显示
     */
    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }
    /**
     * 返回再次显示
     */
    @Override
    public void onFragmentReturnShow() {
        // Repeats the setKeyboardLocation call from constructor() and restores the three views
        // that smsValidate hid on success.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        viewBundle.getThis().timeTv.setVisibility(View.VISIBLE);
        animationViewOper.fragmentbackAnimator();
        viewBundle.getThis().mobileTv.setVisibility(View.VISIBLE);
        viewBundle.getThis().areaCodeTv.setVisibility(View.VISIBLE);
    }
    /**
     * 主动获取验证码
     */
    @Override
    public void onFragmentAllAnimEnd() {
       // Requests a code once all animations end, without a tap; null is passed because
       // clickgetCode ignores its view.
       clickgetCode(null);
    }
}
