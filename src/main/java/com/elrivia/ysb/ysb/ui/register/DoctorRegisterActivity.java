/*
 * Registration screen for the doctor client. It checks the mobile number, SMS code, password and
 * optional invite code typed into the view bundle, puts them into state.data, and then calls
 * dispatcher-annotated methods for registration or for sending the SMS code. smsCode and
 * registerComplete each build a join point and pass a closure to DispatcherAspectWeave. That
 * closure's run calls the matching static aroundBody method, which reads the operation result back
 * from state. A CountDownTimer held in countDownTimer blocks repeat SMS requests for sixty
 * seconds.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.os.CountDownTimer;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.doctorRegister.DoctorRegisterDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSendSMSCodeDispatcher;
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle;
import com.elrivia.ysb.ysb.ui.login.ServiceAgreementActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 医生客户端注册
 */
@InjectLayout(R.layout.activity_doctor_register)
public class DoctorRegisterActivity extends BaseActivity {
    /**
     * Static join point parts filled once by ajc$preClinit: ajc$tjp_0 describes smsCode and
     * ajc$tjp_1 describes registerComplete, and each call of those methods wraps one of them in a
     * new JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    ViewBundle<DoctorRegisterViewBundle> viewBundle;

    @InjectService
    DoctorLoginInitializeServe doctorLoginInitializeServe;

    /**
     * Shared request and result store: onClick writes the form values into state.data before
     * calling a dispatcher method, and the aroundBody methods read results back by operation key.
     */
    State state;

    /**
     * Set while an SMS countdown runs and cleared by onFinish or by a successful registration;
     * while it is set, onClick ignores taps on the SMS label.
     */
    public CountDownTimer countDownTimer;

    static {
        // Runs at class load, so the join point parts exist before any instance calls smsCode or
        // registerComplete.
        ajc$preClinit();
    }

    // join point signatures used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorRegisterActivity.java", DoctorRegisterActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "smsCode", "com.elrivia.ysb.ysb.ui.register.DoctorRegisterActivity", "", "",
                "", "void"), 139);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerComplete", "com.elrivia.ysb.ysb.ui.register.DoctorRegisterActivity",
                "", "", "", "void"), 149);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titlebar.setTitle("注册");
        viewBundle.getThis().titlebar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        viewBundle.getThis().tv_service_agreement1.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart onClickPart;

            {
                Factory factory = new Factory("DoctorRegisterActivity.java", getClass());
                onClickPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.register.DoctorRegisterActivity$1",
                        "android.view.View", "view", "", "void"), 56);
            }

            @Override
            public void onClick(View view) {
                // Passes a join point for this listener to HookAspectWeave before the toggle, so
                // the hook sees every tap on the agreement box.
                JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                view.setSelected(!view.isSelected());
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_service_agreement)
    void serviceAgreementClick(View view) {
        ContextHandler.goForward(ServiceAgreementActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btnRegisterComplete, R.id.tv_smsCaptchaCode_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegisterComplete:
                KeyBoardUtils.hideSoftInput(this, v);
                if (!viewBundle.getThis().tv_service_agreement1.isSelected()) {
                    ToastUtil.showCenterToast("请先勾选同意 《用户服务协议》");
                    return;
                }
                if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(viewBundle.getThis().etVerificationCode.getText().toString())) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(viewBundle.getThis().etPassWord.getText().toString())) {
                    ToastUtil.showToast("请输入密码");
                    return;
                } else if (!TextUtils.isEmpty(viewBundle.getThis().et_invite.getText().toString().trim()) && viewBundle.getThis().et_invite.getText().toString().trim().length() != 4) {
                    ToastUtil.showToast("请输入4位邀请码");
                    return;
                }
                // Only the invite code is trimmed; the mobile, password and SMS code are stored
                // exactly as typed.
                state.data.put("inviteCode", viewBundle.getThis().et_invite.getText().toString().trim());
                state.data.put("logonName", viewBundle.getThis().etMobile.getText().toString());
                state.data.put("loginPwd", viewBundle.getThis().etPassWord.getText().toString());
                state.data.put("smsCaptchaCode", viewBundle.getThis().etVerificationCode.getText().toString());
                registerComplete();

                break;
            case R.id.tv_smsCaptchaCode_time:
                // A running countdown means a code was just requested, so the tap is dropped.
                if (countDownTimer != null) {
                    return;
                }

                //发送短信验证码
                if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // These values must be in state before smsCode is called; the timer starts only
                // after that call returns.
                state.data.put("operationType", "REGISTER");
                state.data.put("mobile", viewBundle.getThis().etMobile.getText().toString());
                smsCode();
                // Runs for 60000 ms with a tick every 1000 ms; onTick shows whole seconds by
                // integer division, so 45300 ms left is shown as "45" followed by a full-width
                // space and 秒.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewBundle.getThis().tvSmsCaptchaCodeTime.setText(millisUntilFinished / 1000 + "\u3000秒");
                    }

                    @Override
                    public void onFinish() {
                        viewBundle.getThis().tvSmsCaptchaCodeTime.setText("获取验证码");
                        // Nulling the field lets the next tap on the label ask for a new code.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                    }
                }.start();
                break;
        }
    }

    static final void smsCode_aroundBody0(DoctorRegisterActivity activity, JoinPoint point) {
        // Result of the send-code operation; operFlag picks either the success toast or the
        // result's own message.
        BaseVo operationData = (BaseVo) activity.state.getOperationData("S01_SEND_SMS_CAPTCHA_CODE");
        if (operationData.operFlag) {
            ToastUtil.showCenterToast("短信验证码发送成功");
        } else {
            ToastUtil.showCenterToast(operationData.message);
        }
    }

    @AopDispatcher(RegisterSendSMSCodeDispatcher.class)
    public void smsCode() {
        // Wraps the body in DoctorRegisterActivity$AjcClosure1 and passes it to the dispatcher
        // weave; the toast logic in smsCode_aroundBody0 runs only when the weave calls that
        // closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorRegisterActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void registerComplete_aroundBody2(DoctorRegisterActivity activity, JoinPoint point) {
        // A non-null DoctorLoginInfoVo from the L03_REGISTER operation counts as success;
        // otherwise only the invite field is cleared and the user stays on the form.
        if ((DoctorLoginInfoVo) activity.state.getOperationData("L03_REGISTER").object() != null) {
            activity.doctorLoginInitializeServe.initRes();
            // The credentials are stored from the fields as typed. The countdown is then cancelled
            // so no later tick writes to this screen, and only after that does ContextHandler go
            // forward to DoctorRegisterPerfectInfoActivity and finish.
            SharedPreferenceUtil.push("loginPwd", activity.viewBundle.getThis().etPassWord.getText().toString());
            SharedPreferenceUtil.push("mobile", activity.viewBundle.getThis().etMobile.getText().toString());
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
                activity.countDownTimer = null;
            }
            ContextHandler.goForward(DoctorRegisterPerfectInfoActivity.class);
            ContextHandler.finish();
        } else {
            activity.viewBundle.getThis().et_invite.setText(null);
        }
    }

    /**
     * 点击完成，开始注册
     */
    @AopDispatcher(DoctorRegisterDispatcher.class)
    public void registerComplete() {
        // Same pattern as smsCode, through DoctorRegisterActivity$AjcClosure3 to
        // registerComplete_aroundBody2; onClick fills state.data before it calls this method.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorRegisterActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
}
