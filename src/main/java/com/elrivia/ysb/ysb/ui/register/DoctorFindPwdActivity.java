/*
 * Runs the password reset screen. onClick checks the mobile, SMS code and new password fields,
 * shows a loading dialog, puts the mobile and code into state.data and calls loginCode. If no
 * ERROR_MESSAGE is present, loginCode's body stores any returned login info, adds the new password
 * to state.data and calls complete, which reports success and closes the screen. loginCode,
 * complete and registerComplete each wrap their static *Body method in a closure that is handed to
 * DispatcherAspectWeave, with the dispatcher class named in the method's @AopDispatcher
 * annotation. smsCode requests a code over HTTP and starts a 60-second countdown that blocks
 * repeat requests until it ends.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.doctorRegister.DoctorRegisterDispatcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.SettingPasswordDispatcher;
import com.elrivia.ysb.service.dispatcher.data.login.DoctorLoginCodeDispatcher;
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;

import java.io.IOException;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;

public class DoctorFindPwdActivity extends BaseActivity {
    /**
     * Join point descriptors for the three dispatched methods. They are built once in the static
     * initializer, and each call to those methods reuses them to make a fresh join point.
     */
    private static JoinPoint.StaticPart loginCodeStaticPart;
    private static JoinPoint.StaticPart completeStaticPart;
    private static JoinPoint.StaticPart registerCompleteStaticPart;
    /**
     * Shared map of inputs and results. onClick and loginCodeBody put logonName, smsCaptchaCode
     * and password into state.data, and the *Body methods read ERROR_MESSAGE and the operation
     * results from it.
     */
    State state;
    ViewBundle<DoctorRegisterViewBundle> viewBundle;
    DoctorLoginInitializeServe doctorLoginInitializeServe;
    /**
     * Non-null while an SMS countdown runs. onClick relies on this to ignore further code
     * requests, and both onFinish and onDestroy set it back to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds null until the first submit creates a dialog. loginCodeBody, completeBody and
     * registerCompleteBody dismiss whatever dialog it holds at that moment.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();

    static {
        initStaticParts();
    }

    //切面织入用的连接点描述
    private static void initStaticParts() {
        Factory factory = new Factory("DoctorFindPwdActivity.java", DoctorFindPwdActivity.class);
        loginCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginCode", "com.elrivia.ysb.ysb.ui.register.DoctorFindPwdActivity", "", "",
                "", "void"), 132);
        completeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "complete", "com.elrivia.ysb.ysb.ui.register.DoctorFindPwdActivity", "", "",
                "", "void"), 155);
        registerCompleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerComplete", "com.elrivia.ysb.ysb.ui.register.DoctorFindPwdActivity",
                "", "", "", "void"), 203);
    }

    void constructor() {
        // Context.getColor exists only from API 23, so on older versions the status bar tint step
        // is skipped and the title and hidden more button are still applied.
        viewBundle.getThis().titlebar.setTitle("找回密码");
        viewBundle.getThis().titlebar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBundle.getThis().titlebar.setStatusBarBackgroundColor(ContextHandler.currentActivity().getColor(R.color.color_f9f9f9));
        }
    }

    /**
     * 通过View的id派发点击事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btnRegisterComplete, R.id.tv_smsCaptchaCode_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegisterComplete:
                // The keyboard is hidden first, so it closes even when a validation check below
                // stops early.
                KeyBoardUtils.hideSoftInput(this, v);
                // Fields are checked in the order mobile, code, new password, and the first empty
                // one shows its prompt and sends nothing. Text made only of spaces is not empty to
                // TextUtils.isEmpty, so it passes.
                if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(viewBundle.getThis().etVerificationCode.getText().toString())) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(viewBundle.getThis().etPassWord.getText().toString())) {
                    ToastUtil.showToast("请设置新的密码");
                    return;
                }
                // Each submit stores a new dialog in the reference, and the later callbacks
                // dismiss only the latest one.
                loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                        .setShowMessage(true)
                        .setMessage("正在找回密码...")
                        .setCancelable(true)
                        .create());
                loadingDialog.get().show();

                // The password is not stored here. loginCodeBody reads it from the field only
                // after the code step reports no ERROR_MESSAGE.
                state.data.put("logonName", viewBundle.getThis().etMobile.getText().toString());
                state.data.put("smsCaptchaCode", viewBundle.getThis().etVerificationCode.getText().toString());
                loginCode();
                break;
            case R.id.tv_smsCaptchaCode_time:
                //验证码获取时间
                if (countDownTimer != null) {
                    return;
                }
                if (TextUtils.isEmpty(viewBundle.getThis().etMobile.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // The code is requested with the event name LOGON and the current mobile text. The
                // countdown starts only if the answer has operFlag set.
                smsCode("LOGON", viewBundle.getThis().etMobile.getText().toString());
                break;
        }
    }

    static final void loginCodeBody(DoctorFindPwdActivity activity, JoinPoint joinPoint) {
        // The key's presence alone marks the attempt as failed. It is removed before anything
        // else, so a later submit is judged only by its own result.
        if (activity.state.data.containsKey("ERROR_MESSAGE")) {
            // removed so that the next try is judged by its own answer
            activity.state.data.remove("ERROR_MESSAGE");
            activity.loadingDialog.get().dismiss();
            ToastUtil.showToast("设置密码失败，重试");
        } else {
            DoctorLoginInfoVo doctorLoginInfoVo = (DoctorLoginInfoVo) activity.state.getOperationData("L01_LOGIN_CODE").object();
            // Only non-null login info triggers the IM login, the shared-data fill and the JSON
            // cache under FieldContent.saveloginInfo. A null result skips those three steps, but
            // the password step below still runs.
            if (doctorLoginInfoVo != null) {
                //登录IM
                IMHandler.loginIM(doctorLoginInfoVo.imUser, doctorLoginInfoVo.imPwd);
                ServShareData.fillDoctorLoginInfo(doctorLoginInfoVo);
                //登陆信息缓存
                SharedPreferenceUtil.push(FieldContent.saveloginInfo, GsonUtil.gsonString(doctorLoginInfoVo));
                LogUtil.testInfo("---------缓存登录信息");
            }
            // The password is read from the field at this point, not at submit time, and then
            // complete() is called.
            activity.state.data.put("password", activity.viewBundle.getThis().etPassWord.getText().toString());
            activity.complete();
        }
    }

    @AopDispatcher({DoctorLoginCodeDispatcher.class})
    public void loginCode() {
        // Builds a join point for this call and packs the activity and the join point, in that
        // order, into the closure state. The closure is then handed to the weave, and
        // loginCodeBody runs when the closure's run is invoked.
        JoinPoint joinPoint = Factory.makeJP(loginCodeStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DoctorFindPwdActivityLoginCodeClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void completeBody(DoctorFindPwdActivity activity, JoinPoint joinPoint) {
        // Shows success without reading any state, dismisses the dialog and finishes the current
        // activity through ContextHandler.
        ToastUtil.showToast("密码设置成功!");
        activity.loadingDialog.get().dismiss();
        ContextHandler.finish();
    }

    @AopDispatcher({SettingPasswordDispatcher.class})
    public void complete() {
        JoinPoint joinPoint = Factory.makeJP(completeStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DoctorFindPwdActivityCompleteClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    //发送短信验证码
    public void smsCode(String smsEvent, String mobile) {
        // Both callbacks post their work with runOnUiThread, so the toasts and the timer are
        // created on the main thread whichever thread delivers the answer.
        OkHttpUtil.sendSyncPostJson(Params.sendSmsCode(smsEvent, mobile), BaseVo.class, new OkHttpUtil.ICallBack() {
            @Override
            public void success(final BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (baseVo.operFlag) {
                            ToastUtil.showCenterToast("短信验证码发送成功");
                            // Runs for 60000 ms and ticks every 1000 ms. The label shows whole
                            // seconds through integer division: for example, 59999 ms left becomes
                            // 59.
                            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    viewBundle.getThis().tvSmsCaptchaCodeTime.setText(millisUntilFinished / 1000 + "　秒");
                                }

                                @Override
                                public void onFinish() {
                                    // Restores the label and clears the field, so the next tap can
                                    // request a new code.
                                    viewBundle.getThis().tvSmsCaptchaCodeTime.setText("获取验证码");
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        countDownTimer = null;
                                    }
                                }
                            }.start();
                        } else
                            ToastUtil.showCenterToast(baseVo.message);
                    }
                });
            }

            @Override
            public void error(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request never sets countDownTimer, so the user can tap again
                        // right away.
                        ToastUtil.showCenterToast("短信验证码发送失败，请重试");
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a running countdown from calling onTick on the label after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    static final void registerCompleteBody(DoctorFindPwdActivity activity, JoinPoint joinPoint) {
        // Dismisses the dialog and then reads the L03_REGISTER result. If operFlag is set and
        // login info is present, it runs initRes on the service, saves the entered password and
        // mobile under loginPwd and mobile, opens DoctorRegisterPerfectInfoActivity and finishes.
        // If operFlag is set but there is no info, it clears et_invite. Otherwise it shows the
        // server message.
        AtomicReference<LoadingDialog> loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.get().dismiss();
        }
        // The same operation data is cast to BaseVo to read operFlag and message, and its object()
        // is then cast to DoctorLoginInfoVo.
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("L03_REGISTER");
        if (baseVo.operFlag) {
            DoctorLoginInfoVo doctorLoginInfoVo = (DoctorLoginInfoVo) activity.state.getOperationData("L03_REGISTER").object();
            if (null != doctorLoginInfoVo) {
                activity.doctorLoginInitializeServe.initRes();
                SharedPreferenceUtil.push("loginPwd", activity.viewBundle.getThis().etPassWord.getText().toString());
                SharedPreferenceUtil.push("mobile", activity.viewBundle.getThis().etMobile.getText().toString());
                ContextHandler.goForward(DoctorRegisterPerfectInfoActivity.class);
                ContextHandler.finish();
            } else {
                activity.viewBundle.getThis().et_invite.setText(null);
            }
        } else {
            ToastUtil.showToast(baseVo.message);
        }
    }

    @AopDispatcher({DoctorRegisterDispatcher.class})
    public void registerComplete() {
        // Uses the same wrapping as loginCode, with registerCompleteBody as the body the closure
        // runs.
        JoinPoint joinPoint = Factory.makeJP(registerCompleteStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new DoctorFindPwdActivityRegisterCompleteClosure(closureState).linkClosureAndJoinPoint(69648));
    }
}
