/*
 * Runs the doctor settings screen: it shows the installed and server versions, syncs five toggles
 * with shared login and service info, and sends toggle changes as remote operations. Each remote
 * method builds a join point and wraps the activity in a closure for RemoteAspectWeave, and that
 * closure calls a static *Body method. The body reads the result from state under the operation
 * code and shows a toast on success. Requests take no parameters, so each listener first puts its
 * input under "value" in state.data. The quit row confirms, then logout goes through
 * DispatcherAspectWeave to logoutBody, which clears local login data and opens LoginActivity.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.CommonContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.service.dispatcher.data.register.LogoutDispatcher;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.service.viewoper.myself.VersionViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.bundle.DoctorSettingViewBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.floatwindow.FloatWindowService;
import com.elrivia.ysb.ysb.manager.YSBManagerHelper;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.elrivia.ysb.ysb.ui.my.DoctorSettingPassword;
import com.elrivia.ysb.ysb.ui.my.activity.AboutUsActivity;
import com.elrivia.ysb.ysb.ui.my.activity.CustomServerActivity;
import com.elrivia.ysb.ysb.ui.my.activity.LogOffAccountActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_doctor_setting)
public class DoctorSettingActivity extends BaseActivity{
    /**
     * Static signature descriptions built once in ajc$preClinit; tjp_0 to tjp_5 belong in order to
     * I48_SET_VISIT_DAY, setAutoScanQr, setRegisterFlag, setVisitFlag, setAutoSendFlag and logout,
     * and each method passes its own one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    //联系人点击监听的 onClick 连接点
    private static JoinPoint.StaticPart ajc$tjp_6;

    /**
     * Set by the component's fillViewBundle; every widget access in this class goes through
     * getThis().
     */
    ViewBundle<DoctorSettingViewBundle> viewBundle;

    @InjectService
    LearningManageViewOper diagOper;
    @InjectService
    public VersionViewOper viewOper;
    /**
     * Shared by this screen and its requests: listeners write request input into state.data, *Body
     * methods read results with getOperationData, and navigation calls pass the whole object on.
     */
    State state;

    /**
     * Server version info taken from state in constructor; stays null when state holds no
     * "content".
     */
    VersionVo versionVo;

    static {
        // Runs in the static initializer so every ajc$tjp field is set before any instance can
        // call Factory.makeJP with it.
        ajc$preClinit();
    }

    /**
     * Describes each join point as a public, parameterless void method execution on this class,
     * except tjp_6, whose signature is onClick(View v) on the anonymous listener class
     * DoctorSettingActivity$1.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorSettingActivity.java", DoctorSettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "I48_SET_VISIT_DAY",
                "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity", "", "", "", "void"), 100);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAutoScanQr", "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity",
                "", "", "", "void"), 235);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRegisterFlag",
                "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity", "", "", "", "void"), 248);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVisitFlag", "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity",
                "", "", "", "void"), 259);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAutoSendFlag",
                "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity", "", "", "", "void"), 271);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "logout", "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity", "", "",
                "", "void"), 325);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity$1", "android.view.View", "v", "",
                "void"), 90);
    }

    /**
     * Fills the version label, decides whether the newer-version marker is shown, configures
     * viewOper with that decision, and wires the contact row.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().tv_version.setText("当前版本号 Version " + ManifestUtil.getVersionName(ContextHandler.currentActivity()));
        // A missing "content" entry gives null and skips the whole version check below.
        versionVo = (VersionVo) state.data.get("content");
        // An empty upgrade URL also skips the check, so neither viewOper.init branch runs and
        // tvNowVersion keeps its layout visibility.
        if (versionVo != null && !TextUtils.isEmpty(versionVo.getUpgradeUrl())){
            LogUtil.testInfo("----版本号"+ versionVo.getLastVersionNo());
            LogUtil.testInfo("----系统版本号"+ ManifestUtil.getVersionName(ContextHandler.currentActivity()));
            //对比服务器拿到的版本号大小
            if (Integer.parseInt(versionVo.getLastVersionNo().replace(".", "")) > Integer.parseInt(ManifestUtil.getVersionName(ContextHandler.currentActivity()).replace(".", ""))){
                // Reached when the server version without dots is the larger number, e.g. server
                // "2.1.0" becomes 210 and installed "2.0.9" becomes 209; since 210 > 209 the
                // marker shows and init gets true, while an equal or smaller number hides it and
                // passes false.
                viewBundle.getThis().tvNowVersion.setVisibility(View.VISIBLE);
                viewOper.init(true,versionVo);
            }else {
                viewOper.init(false,versionVo);
                viewBundle.getThis().tvNowVersion.setVisibility(View.GONE);
            }
        }
        // The contact row is wired here rather than in the component's fillViewEvent, so it gets
        // its click hook by hand.
        viewBundle.getThis().pll_linkman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the onClick join point from tjp_6 with the listener as this and target
                // and v as its argument, and hands it to the hook aspect before opening the
                // contact screen with the current state.
                JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                ContextHandler.goForward(CustomServerActivity.class, state);
            }
        });
    }

    /**
     * Sets every toggle from stored values first and attaches the listeners afterwards, so the
     * initial setChecked calls reach no listener and send no remote request.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        LogUtil.testDebug("ServShareData.doctorServInfo() =="+ServShareData.doctorServInfo().toString());
        // Compares with "Y".equalsIgnoreCase, so a null or lowercase "y" generateCase still works;
        // the three login flags below use equals on the field and must be non-null.
        viewBundle.getThis().tb_scan_case.setChecked("Y".equalsIgnoreCase(ServShareData.doctorServInfo().generateCase));

        if (ServShareData.doctorLoginInfoVo().autoSendFlag.equals("Y")){
            viewBundle.getThis().toggleButton.setChecked(true);
        }else {
            viewBundle.getThis().toggleButton.setChecked(false);
        }

        if (ServShareData.doctorLoginInfoVo().regsiterFlag.equals("Y")){
            viewBundle.getThis().tbPatientPlus.setChecked(true);
        }else {
            viewBundle.getThis().tbPatientPlus.setChecked(false);
        }

        if (ServShareData.doctorLoginInfoVo().visitFlag.equals("Y")){
            viewBundle.getThis().tbVisit.setChecked(true);
        }else {
            viewBundle.getThis().tbVisit.setChecked(false);
        }

        // Writes the new flag into the shared login info at once, before the request returns, then
        // stages "Y" or "N" under "value" for setRegisterFlag.
        viewBundle.getThis().tbPatientPlus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                state.data.put("value","Y");
                ServShareData.doctorLoginInfoVo().regsiterFlag = "Y";
            }else {
                state.data.put("value","N");
                ServShareData.doctorLoginInfoVo().regsiterFlag = "N";
            }
            setRegisterFlag();
        });
        // Same pattern as the register toggle, for visitFlag and setVisitFlag.
        viewBundle.getThis().tbVisit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                state.data.put("value","Y");
                ServShareData.doctorLoginInfoVo().visitFlag = "Y";
            }else {
                state.data.put("value","N");
                ServShareData.doctorLoginInfoVo().visitFlag = "N";
            }
            setVisitFlag();
        });
        // Turning this on stages "Y", opens the day-count dialog and still calls setAutoSendFlag
        // right away; turning it off stages "N" and calls setAutoSendFlag.
        viewBundle.getThis().toggleButton.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if (isChecked){
                state.data.put("value","Y");
                diagOper.showFeedBackDialog(DoctorSettingActivity.this, new LearningManageViewOper.DialogClickListener() {
                    @Override
                    public void confirmClick(String settingContent) {
                        // Replaces the staged value with the text entered in the dialog and then
                        // sends it with I48_SET_VISIT_DAY; cancel does nothing, so the day count
                        // is not sent.
                        state.data.put("value",settingContent);
                        I48_SET_VISIT_DAY();
                    }

                    @Override
                    public void cancelClick() {

                    }
                },"就诊后第几天推送疗效反馈");
                ServShareData.doctorLoginInfoVo().autoSendFlag = "Y";
            }else {
                state.data.put("value","N");
                ServShareData.doctorLoginInfoVo().autoSendFlag = "N";
            }
            setAutoSendFlag();
        });
        // The watermark switch is stored only in local preferences under
        // CommonContent.water_marker; no remote request is involved.
        viewBundle.getThis().tb_add_watermark.setChecked(SharedPreferenceUtil.getValueBoolean(CommonContent.water_marker));
        viewBundle.getThis().tb_add_watermark.setOnCheckedChangeListener((buttonView, isChecked) -> {
           LogUtil.testDebug("添加水印=="+isChecked);
            SharedPreferenceUtil.push(CommonContent.water_marker, isChecked);
        });


        // Unlike the other toggles, this leaves ServShareData alone; setAutoScanQrBody writes
        // generateCase only after the server reports success.
        viewBundle.getThis().tb_scan_case.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtil.testDebug("扫码创建病例=="+isChecked);
            state.data.put("value",isChecked?"Y":"N");
            setAutoScanQr();

        });
    }

    /**
     * The back hook just finishes the current activity through ContextHandler.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }


    @AopRemote("I48_SET_VISIT_DAY")
    public void I48_SET_VISIT_DAY(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new DoctorSettingActivity$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows "设置成功" only when a BaseVo was stored under the operation code and its operFlag is
     * true; a missing result or false flag does nothing.
     */
    static void setVisitDayBody(DoctorSettingActivity activity, JoinPoint point){
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I48_SET_VISIT_DAY");
        if (baseVo != null && baseVo.operFlag){
            ToastUtil.showToast("设置成功");
        }
    }

    /**
     * Both rows reach this method; the quit row builds a confirmation dialog from dialog_exit, and
     * any other id is ignored.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_account_and_security, R.id.pll_quit_application})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.pll_account_and_security:
                ContextHandler.goForward(DoctorSettingPassword.class);
                break;
            case R.id.pll_quit_application:
                View inflate = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit, null);
                CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), inflate);
                TextView tv_confirm = inflate.findViewById(R.id.tv_dialog_confirm);
                TextView tv_cancel = inflate.findViewById(R.id.tv_dialog_cancle);
                TextView tv_title = inflate.findViewById(R.id.tv_dialog_title);
                tv_title.setText(R.string.uib_tv_exit_title);
                // Cancel only closes the dialog; the user stays logged in.
                tv_cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                tv_confirm.setOnClickListener(v -> {
                    dialog.dismiss();
                    //判断网络
                    if (!NetWorkUtil.isNetworkConnected(this)) {
                        // With no network the dialog is already dismissed and this returns without
                        // calling logout.
                        ToastUtil.showToast(getString(R.string.str_no_network_please_later_on_request));
                        return;
                    }
                    // Stages the current login token in state.data before logout, because logout
                    // takes no parameters.
                    state.data.put("token", ServShareData.doctorLoginInfoVo().token);
                    logout();
                });

                break;
            default:
                break;
        }
    }

    /**
     * Opens the download popup of the VersionViewOper that constructor configured with versionVo
     * and the newer-version decision.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_version_update)
    public void clickUpdateVersion(View view) {
        viewOper.showDownloadPopup();
    }

    /**
     * Opens the log-off screen and passes the current state along.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_cancle_account)
    public void pll_cancle_account(View view){
        ContextHandler.goForward(LogOffAccountActivity.class, state);
    }

    /**
     * Opens the about screen and passes the current state along.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_about_us)
    public void rl_about_us(View view){
        ContextHandler.goForward(AboutUsActivity.class, state);
    }



    @AopRemote("I16_SET_REGISTER_FLAG")
    public void setRegisterFlag() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new DoctorSettingActivity$AjcClosure5(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same success check as setVisitDayBody, keyed by I16_SET_REGISTER_FLAG; the shared flag was
     * already changed in the toggle listener.
     */
    static void setRegisterFlagBody(DoctorSettingActivity activity, JoinPoint point){
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I16_SET_REGISTER_FLAG");
        if (baseVo != null && baseVo.operFlag){
            ToastUtil.showToast("设置成功");
        }
    }

    @AopRemote("I17_SET_VISIT_FLAG")
    public void setVisitFlag() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        // Uses tjp_2 and AjcClosure5, whose run calls setRegisterFlagBody.
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new DoctorSettingActivity$AjcClosure7(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Success check keyed by I17_SET_VISIT_FLAG; only a toast, no shared-state change.
     */
    static void setVisitFlagBody(DoctorSettingActivity activity, JoinPoint point){
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I17_SET_VISIT_FLAG");
        if (baseVo != null && baseVo.operFlag){
            ToastUtil.showToast("设置成功");
        }
    }

    //疗效反馈
    @AopRemote("I14_SET_AUTO_SEND_FLAG")
    public void setAutoSendFlag() {
        // Uses tjp_4 and AjcClosure9, whose run calls setAutoSendFlagBody.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new DoctorSettingActivity$AjcClosure9(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Success check keyed by I14_SET_AUTO_SEND_FLAG; autoSendFlag was already updated when the
     * toggle changed.
     */
    static void setAutoSendFlagBody(DoctorSettingActivity activity, JoinPoint point){
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I14_SET_AUTO_SEND_FLAG");
        if (baseVo != null && baseVo.operFlag){
            ToastUtil.showToast("设置成功");
        }
    }


    //自动生成病例开关
    @AopRemote("I45_SET_GENERATE_CASE")
    public void setAutoScanQr() {
        // The method name differs from its operation code; the component's getValue maps
        // "setAutoScanQr" to "I45_SET_GENERATE_CASE", the key that setAutoScanQrBody reads.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new DoctorSettingActivity$AjcClosure3(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    static void setAutoScanQrBody(DoctorSettingActivity activity, JoinPoint point){
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I45_SET_GENERATE_CASE");
        if (baseVo != null && baseVo.operFlag){
            ToastUtil.showToast("设置成功");
            // Copies the toggle's current state into shared service info only on success, so after
            // a failed request generateCase keeps its earlier value and mount reads that next
            // time.
            ServShareData.doctorServInfo().generateCase = activity.viewBundle.getThis().tb_scan_case.isChecked() ?"Y":"N";
        }
    }
    //退出登录
    @AopDispatcher(LogoutDispatcher.class)
    public void logout() {
        // Goes through DispatcherAspectWeave with LogoutDispatcher instead of the remote aspect;
        // AjcClosure11 then runs logoutBody.
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new DoctorSettingActivity$AjcClosure11(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    static void logoutBody(DoctorSettingActivity activity, JoinPoint point) {
        // Tears down in order: manager pre-logout, the floating window service, stored
        // credentials, in-memory login info, IM session, then the login screen.
        YSBManagerHelper.pretreatmentLogout();
        // Sends the "action_kill" action to FloatWindowService through startService with the
        // application context.
        Intent intent = new Intent(activity.getApplicationContext(),FloatWindowService.class);
        intent.setAction("action_kill");
        activity.startService(intent);
        //清除登录密码和token信息
        SharedPreferenceUtil.remove("loginPwd");
        SharedPreferenceUtil.remove("token");
        SharedPreferenceUtil.remove("mobile");
        SharedPreferenceUtil.remove("mac");
        // Clears in-memory login info after the preference keys are removed, so neither copy of
        // the session remains before the login screen opens.
        ServShareData.clearLoginInfo();
        // Resets QR_ANIM to an empty string instead of removing it, then logs what was stored.
        SharedPreferenceUtil.push("QR_ANIM","");
        LogUtil.testDebug("退出二维码"+SharedPreferenceUtil.getValue("QR_ANIM"));
        //退出IM
        IMHandler.logoutIM();
        // Opens the login screen last, after local data and the IM session are cleared.
        ContextHandler.goForward(LoginActivity.class);

    }
}
