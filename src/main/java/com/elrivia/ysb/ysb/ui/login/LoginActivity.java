/*
 * Login screen with two modes, password login and SMS-code login, switched by isPassword. The
 * constructor hook sets up underline colours and text watchers that enable the login button only
 * when the mobile field and the active secret field are filled; it then restores the saved mobile
 * and password. onClick starts registration, login, mode switching and the 60-second SMS
 * countdown, after copying form values into state.data. loginCode, loginPwd and smsCode build an
 * AspectJ join point and hand a closure to DispatcherAspectWeave. When that closure runs, the
 * matching static *Body method reads the outcome from state: an ERROR_MESSAGE entry, or the
 * operation data with the login result.
 */
package com.elrivia.ysb.ysb.ui.login;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.login.DoctorLoginCodeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.login.DoctorLoginPwdDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSendSMSCodeDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.elrivia.ysb.ysb.ui.login.bundle.LoginViewBundle;
import com.elrivia.ysb.ysb.ui.register.DoctorRegisterActivity;
import com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 登录页面
 */
@InjectLayout(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

    /**
     * Built once in the static block and reused by every call to loginCode, smsCode and loginPwd.
     * The trailing int given to makeSJP is the line AspectJ records as the join point's source
     * location.
     */
    private static final JoinPoint.StaticPart LOGIN_CODE_POINT;
    private static final JoinPoint.StaticPart SMS_CODE_POINT;
    private static final JoinPoint.StaticPart LOGIN_PWD_POINT;

    static {
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        LOGIN_CODE_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginCode", "com.elrivia.ysb.ysb.ui.login.LoginActivity", "", "", "", "void"),
                444);
        SMS_CODE_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "smsCode", "com.elrivia.ysb.ysb.ui.login.LoginActivity", "", "", "", "void"),
                479);
        LOGIN_PWD_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginPwd", "com.elrivia.ysb.ysb.ui.login.LoginActivity", "", "", "", "void"),
                485);
    }

    /**
     * The login button starts disabled and grey. Only the text watchers or switchCodeOrPasswordUI
     * enable it again.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
        viewBundle.getThis().btnLogin.setEnabled(false);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff));
        // Shows the keyboard on both focus gain and focus loss. Only the underline colour depends
        // on hasFocus.
        viewBundle.getThis().etMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                KeyBoardUtils.showSoftInput(LoginActivity.this, v);
                if (hasFocus) {
                    viewBundle.getThis().mobileLine.setBackgroundResource(R.color.color_005880);
                } else {
                    viewBundle.getThis().mobileLine.setBackgroundResource(R.color.color_e7e7e7);
                }
            }
        });
        // The password and code fields share passworkLine. Each field highlights it only when its
        // own mode is active, and otherwise forces it back to the idle colour.
        viewBundle.getThis().etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                KeyBoardUtils.showSoftInput(LoginActivity.this, v);
                if (isPassword) {
                    if (hasFocus) {
                        viewBundle.getThis().passworkLine.setBackgroundResource(R.color.color_005880);
                    } else {
                        viewBundle.getThis().passworkLine.setBackgroundResource(R.color.color_e7e7e7);
                    }
                } else {
                    viewBundle.getThis().passworkLine.setBackgroundResource(R.color.color_e7e7e7);
                }
            }
        });
        viewBundle.getThis().etVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                KeyBoardUtils.showSoftInput(LoginActivity.this, v);
                if (!isPassword) {
                    if (hasFocus) {
                        viewBundle.getThis().passworkLine.setBackgroundResource(R.color.color_005880);
                    } else {
                        viewBundle.getThis().passworkLine.setBackgroundResource(R.color.color_e7e7e7);
                    }
                } else {
                    viewBundle.getThis().passworkLine.setBackgroundResource(R.color.color_e7e7e7);
                }
            }
        });
        /** 输入框监听 控制btn是否能点击*/
        viewBundle.getThis().etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // In password mode this watcher tests etVerificationCode, and in code mode it tests
            // etPassword. A second watcher on etPassword is added further down. TextView calls
            // watchers in the order they were added, so that later one sets the button's final
            // state. An empty mobile returns early and leaves the button as it was.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString().trim())) {//手机号为空
                    return;
                }
                if (isPassword) {
                    if (!TextUtils.isEmpty(viewBundle.getThis().etVerificationCode.getText().toString().trim())) {//验证码不为空
                        viewBundle.getThis().btnLogin.setEnabled(true);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.selector_logn_btn_bg);
                    } else {
                        viewBundle.getThis().btnLogin.setEnabled(false);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
                    }
                } else {
                    if (!TextUtils.isEmpty(viewBundle.getThis().etPassword.getText().toString().trim())) {//密码不为空
                        viewBundle.getThis().btnLogin.setEnabled(true);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.selector_logn_btn_bg);
                    } else {
                        viewBundle.getThis().btnLogin.setEnabled(false);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        /** 输入框监听 控制btn是否能点击*/
        viewBundle.getThis().etVerificationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Applies the same rule as switchCodeOrPasswordUI: in password mode the password must
            // be non-empty, in code mode the code must be. No watcher here is on etMobile, so
            // typing a mobile number alone does not re-run this check.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString().trim())) {//手机号为空
                    return;
                }
                if (isPassword) {
                    if (!TextUtils.isEmpty(viewBundle.getThis().etPassword.getText().toString().trim())) {//密码不为空
                        viewBundle.getThis().btnLogin.setEnabled(true);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.selector_logn_btn_bg);
                    } else {
                        viewBundle.getThis().btnLogin.setEnabled(false);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
                    }
                } else {
                    if (!TextUtils.isEmpty(viewBundle.getThis().etVerificationCode.getText().toString().trim())) {//验证码不为空
                        viewBundle.getThis().btnLogin.setEnabled(true);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.selector_logn_btn_bg);
                    } else {
                        viewBundle.getThis().btnLogin.setEnabled(false);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBundle.getThis().etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Registered after the first etPassword watcher, so its result overrides it. For
            // example, in password mode with mobile "138…" and password "a", it enables the button
            // whatever etVerificationCode holds.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString().trim())) {//手机号为空
                    return;
                }
                if (isPassword) {
                    if (!TextUtils.isEmpty(viewBundle.getThis().etPassword.getText().toString().trim())) {//密码不为空
                        viewBundle.getThis().btnLogin.setEnabled(true);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.selector_logn_btn_bg);
                    } else {
                        viewBundle.getThis().btnLogin.setEnabled(false);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
                    }
                } else {
                    if (!TextUtils.isEmpty(viewBundle.getThis().etVerificationCode.getText().toString().trim())) {//验证码不为空
                        viewBundle.getThis().btnLogin.setEnabled(true);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.selector_logn_btn_bg);
                    } else {
                        viewBundle.getThis().btnLogin.setEnabled(false);
                        viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBundle.getThis().tv_service_agreement1.setOnClickListener(new View.OnClickListener() {
            // The listener builds its own static part for each instance, since the initializer
            // runs once per new listener.
            private final JoinPoint.StaticPart clickPoint;

            {
                Factory factory = new Factory("LoginActivity.java", getClass());
                clickPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.login.LoginActivity$7",
                                "android.view.View", "view", "", "void"), 230);
            }

            @Override
            public void onClick(View v) {
                // 点击前先通知 Hook 切面
                JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                // Toggles the selected state, which onClick reads as the agreement consent before
                // any login.
                v.setSelected(!v.isSelected());
            }
        });
        /**
         * 本地获取 手机号和密码
         * */
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getValue("mobile"))) {
            // The mobile is restored before the password on purpose. Setting etPassword fires its
            // watchers, and they return early if the mobile is empty. With both values saved and
            // the default password mode, the last watcher enables the button at once.
            viewBundle.getThis().etMobile.setText(SharedPreferenceUtil.getValue("mobile"));
        }
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getValue("loginPwd"))) {
            viewBundle.getThis().etPassword.setText(SharedPreferenceUtil.getValue("loginPwd"));
        }

    }

    /**
     * Uses the flag passed in, not the field. Only exceptions thrown while the dispatcher call is
     * being made are caught here; they are logged and shown as a generic failure toast.
     */
    void asyncLogin(boolean isPassword) {
        try {
            viewBundle.getThis().etMobile.getText().toString();
            if (isPassword) {
                loginPwd();
            } else {
                loginCode();
            }
        } catch (Exception e) {
            LogUtil.testInfo(e.getLocalizedMessage());
            LogUtil.testInfo("接口调用失败,跳转到登录页面");
            ToastUtil.showToast("登录失败，请稍后重试");
        }
    }

    /**
     * Exits on a double press within 2000 ms. With mExitTime 0, a press at 10,000 ms shows the
     * toast and stores 10,000. A press at 11,500 is 1,500 apart, so it finishes and calls
     * System.exit(0). A press at 12,500 instead is 2,500 apart and only shows the toast again.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.str_exit_app));
            mExitTime = System.currentTimeMillis();
        } else {
            ContextHandler.finish();
            System.exit(0);
        }
    }

    /**
     * Reached through the listener that the component attaches to tv_service_agreement.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_service_agreement)
    void serviceAgreementClick(View view) {
        ContextHandler.goForward(ServiceAgreementActivity.class);
    }
    /**
     * Applies the current mode's labels, visibility and button state once the views exist.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        switchCodeOrPasswordUI();
    }
    /**
     * The switch label always names the other mode, because tapping it flips isPassword. After the
     * layout is set, the button is re-evaluated with the same rule as the text watchers. An empty
     * mobile leaves the button unchanged.
     */
    private void switchCodeOrPasswordUI() {
        if (isPassword) {
            viewBundle.getThis().switchCodeOrPassword.setText("验证码登录");
            viewBundle.getThis().loginTilte.setText("账号登录");
            viewBundle.getThis().loginCodeRoot.setVisibility(View.GONE);
            viewBundle.getThis().loginPasswordRoot.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().switchCodeOrPassword.setText("密码登录");
            viewBundle.getThis().loginTilte.setText("验证码登录");
            viewBundle.getThis().loginPasswordRoot.setVisibility(View.GONE);
            viewBundle.getThis().loginCodeRoot.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString().trim())) {//手机号为空
            return;
        }
        if (isPassword) {
            if (!TextUtils.isEmpty(viewBundle.getThis().etPassword.getText().toString().trim())) {//密码不为空
                viewBundle.getThis().btnLogin.setEnabled(true);
                viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.selector_logn_btn_bg);
            } else {
                viewBundle.getThis().btnLogin.setEnabled(false);
                viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
            }
        } else {
            if (!TextUtils.isEmpty(viewBundle.getThis().etVerificationCode.getText().toString().trim())) {//验证码不为空
                viewBundle.getThis().btnLogin.setEnabled(true);
                viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.selector_logn_btn_bg);
            } else {
                viewBundle.getThis().btnLogin.setEnabled(false);
                viewBundle.getThis().btnLogin.setBackgroundResource(R.drawable.doctor_shape_radius_23_bg_cccccc);
            }
        }
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_gister, R.id.login_btnLogin, R.id.loginTvGoToVerificationCodeLogin, R.id.rl_smsCaptchaCode})
    public void onClick(View view) {
        // Hides the keyboard before any branch, including the ones that return early with a toast.
        KeyBoardUtils.hideSoftInput(this, view);
        switch (view.getId()) {
            case R.id.tv_gister:
                ContextHandler.goForward(DoctorRegisterActivity.class);
                break;
            case R.id.login_btnLogin:
                // Login is refused until the agreement view is selected. That selection is toggled
                // only by the tv_service_agreement1 listener.
                if (!viewBundle.getThis().tv_service_agreement1.isSelected()) {
                    ToastUtil.showCenterToast("请先勾选同意 《用户服务协议》");
                    return;
                }
                if (isPassword) {
                    // The form values are placed in state.data before the dispatcher call, and
                    // each mode uses its own key for the secret. The raw text goes in untrimmed,
                    // although the watchers trimmed it only for the empty check.
                    state.data.put("logonName", viewBundle.getThis().etMobile.getText().toString());
                    state.data.put("loginPwd", viewBundle.getThis().etPassword.getText().toString());
                    asyncLogin(true);
                } else {
                    state.data.put("logonName", viewBundle.getThis().etMobile.getText().toString());
                    state.data.put("smsCaptchaCode", viewBundle.getThis().etVerificationCode.getText().toString());
                    asyncLogin(false);
                }
                break;
            case R.id.loginTvGoToVerificationCodeLogin:
                // The flip must come before switchCodeOrPasswordUI, which reads the new value.
                isPassword = !isPassword;
                switchCodeOrPasswordUI();
                break;
            case R.id.rl_smsCaptchaCode:
                if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString().trim())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // A non-null countDownTimer means a countdown is running, so taps during it send
                // nothing. The request runs before the timer starts. onTick shows whole seconds by
                // integer division: 59,980 ms left shows as 59. onFinish restores the label and
                // clears the field, so the next tap can send again.
                if (null == countDownTimer) {
                    state.data.put("operationType", "LOGON");
                    state.data.put("mobile", viewBundle.getThis().etMobile.getText().toString());
                    smsCode();
                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            viewBundle.getThis().tvVerificationCode.setText((millisUntilFinished / 1000) + "　秒");
                        }

                        @Override
                        public void onFinish() {
                            viewBundle.getThis().tvVerificationCode.setText("获取验证码");
                            if (null != countDownTimer) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                        }
                    }.start();
                }
                break;
        }
    }

    /**
     * aop验证码登录
     */
    @AopDispatcher(DoctorLoginCodeDispatcher.class)
    public void loginCode() {
        // The @AopDispatcher annotation names the dispatcher. The closure carries this activity
        // and the join point, so the weave can later run loginCodeBody through it.
        JoinPoint joinPoint = Factory.makeJP(LOGIN_CODE_POINT, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        weave.aopMethodInvoke(new LoginCodeClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    //验证码登录结果处理
    static final void loginCodeBody(LoginActivity target, JoinPoint joinPoint) {
        // ERROR_MESSAGE in state.data marks failure. On success, the L01_LOGIN_CODE result is
        // stored in ServShareData and also cached in preferences as JSON. Navigation then depends
        // on the shared login info. completeFlag "N" opens the profile-completion screen;
        // otherwise FramesetActivity opens in both pwdFlag cases, and "N" only adds a toast. Both
        // flags are compared with equals, so they must be non-null and match case exactly.
        if (!target.state.data.containsKey("ERROR_MESSAGE")) {
            DoctorLoginInfoVo doctorLoginInfoVo = (DoctorLoginInfoVo) target.state.getOperationData("L01_LOGIN_CODE").object();
            if (doctorLoginInfoVo != null) {
                ServShareData.fillDoctorLoginInfo(doctorLoginInfoVo);
                SharedPreferenceUtil.push(FieldContent.saveloginInfo, GsonUtil.gsonString(doctorLoginInfoVo));
                LogUtil.testInfo("---------缓存登录信息==" + SharedPreferenceUtil.getValue(FieldContent.saveloginInfo));
            }
            ToastUtil.showToast("登录成功");

            if (ServShareData.doctorLoginInfoVo().completeFlag.equals("N")) {//未完善信息 新注册医生
                ContextHandler.goForward(DoctorRegisterPerfectInfoActivity.class);
            } else {
                if (ServShareData.doctorLoginInfoVo().pwdFlag.equals("N")) {//未设置密码的用户
                    ToastUtil.showToast("请设置密码");
                    ContextHandler.goForward(FramesetActivity.class);
                } else {
                    ContextHandler.goForward(FramesetActivity.class);
                }
            }
            ContextHandler.finish();
        } else {
            // The error is removed after it is read, so the next login result is not judged by a
            // stale failure.
            String errorMessage = (String) target.state.data.get("ERROR_MESSAGE");
            target.state.data.remove("ERROR_MESSAGE");
            ToastUtil.showToast(errorMessage);
        }
    }

    /**
     * aop发送短信验证码
     */
    @AopDispatcher(RegisterSendSMSCodeDispatcher.class)
    public void smsCode() {
        JoinPoint joinPoint = Factory.makeJP(SMS_CODE_POINT, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Same handoff as loginCode, this time with SmsCodeClosure.
        weave.aopMethodInvoke(new SmsCodeClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Has an empty body, so this screen does nothing with the send result. The countdown in
     * onClick starts regardless.
     */
    static final void smsCodeBody(LoginActivity target, JoinPoint joinPoint) {
    }

    /**
     * aop 密码登录
     */
    @AopDispatcher(DoctorLoginPwdDispatcher.class)
    public void loginPwd() {
        JoinPoint joinPoint = Factory.makeJP(LOGIN_PWD_POINT, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Same handoff as loginCode, this time with LoginPwdClosure.
        weave.aopMethodInvoke(new LoginPwdClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void loginPwdBody(LoginActivity target, JoinPoint joinPoint) {
        // On success, the mobile and password are saved under the keys the constructor restores
        // from, and the L02_LOGIN_PWD result is cached as in loginCodeBody. The flag checks use
        // "N".equalsIgnoreCase, so a null flag counts as not "N" and "n" counts as "N". When
        // pwdFlag is "N", only a toast shows and no screen is opened, yet LoginActivity is still
        // finished.
        if (!target.state.data.containsKey("ERROR_MESSAGE")) {
            ToastUtil.showToast("登录成功");
            SharedPreferenceUtil.push("mobile", target.viewBundle.getThis().etMobile.getText().toString());
            SharedPreferenceUtil.push("loginPwd", target.viewBundle.getThis().etPassword.getText().toString());
            DoctorLoginInfoVo doctorLoginInfoVo = (DoctorLoginInfoVo) target.state.getOperationData("L02_LOGIN_PWD").object();
            if (doctorLoginInfoVo != null) {
                ServShareData.fillDoctorLoginInfo(doctorLoginInfoVo);
                SharedPreferenceUtil.push(FieldContent.saveloginInfo, GsonUtil.gsonString(doctorLoginInfoVo));
                LogUtil.testInfo("---------缓存登录信息==" + SharedPreferenceUtil.getValue(FieldContent.saveloginInfo));
            }
            if ("N".equalsIgnoreCase(ServShareData.doctorLoginInfoVo().completeFlag)) {//未完善信息 新注册医生
                ContextHandler.goForward(DoctorRegisterPerfectInfoActivity.class);
            } else {
                if ("N".equalsIgnoreCase(ServShareData.doctorLoginInfoVo().pwdFlag)) {
                    ToastUtil.showToast("请设置密码");
                } else {
                    ContextHandler.goForward(FramesetActivity.class);
                }
            }

            ContextHandler.finishAppointActivity(LoginActivity.class);

        } else {
            String errorMessage = (String) target.state.data.get("ERROR_MESSAGE");
            target.state.data.remove("ERROR_MESSAGE");
            ToastUtil.showToast(errorMessage);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so that onTick and onFinish do not update views after the activity is
        // destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Must be set before the constructor hook runs, since every hook dereferences it. The
     * component's fillViewBundle sets it.
     */
    ViewBundle<LoginViewBundle> viewBundle;
    /**
     * Starts in password mode. onClick toggles it, and the focus listeners, text watchers and
     * switchCodeOrPasswordUI all read it.
     */
    public boolean isPassword = true;
    /**
     * Starts at 0, so the first back press shows the exit toast.
     */
    public long mExitTime;
    /**
     * Non-null only while an SMS countdown runs. onFinish and onDestroy reset it to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Its data map carries the request fields into the dispatchers and returns ERROR_MESSAGE.
     * getOperationData supplies the login result.
     */
    State state;
}
