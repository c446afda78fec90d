/*
 * Runs the startup screen: it prepares the window, shows the privacy agreement on first install,
 * animates the logo and then routes to login, profile completion or the main frameset. The
 * injected constructor hook sets up the window and deep links, onStart hides the system bars, and
 * onResume checks the network and the first_install flag before calling initApp. initApp replays a
 * cached mobile and password through a login request and branches on the returned profile's
 * completeFlag. login, autoLogin and getVersion hand their static body methods to aspect weaves as
 * closures, and those bodies read server results from the shared state field under keys such as
 * L02_LOGIN_PWD and S08_VERSION. asyncLogin and notFirstLogin form another path that checks
 * whether the account is online elsewhere before reusing cached login info.
 */
package com.elrivia.ysb.ysb.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.document.DocumentTitle;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.WebOpenViewOper;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.database.DatabasePlugin;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.push.base.PushOperationHandler;
import com.elrivia.ysb.base.push.helper.HMSPushHelper;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.video.VideoProxyManager;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.service.dispatcher.data.myself.VersionDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.AutoLoginDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.PrivateAgreementDialog;
import com.elrivia.ysb.view.dialog.VersionUpdateDialog;
import com.elrivia.ysb.view.popupwindow.RequestInstallPackagesTwoPopupWindow;
import com.elrivia.ysb.ysb.ViewBundle.IndexViewBundle;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.elrivia.ysb.ysb.ui.login.ServiceAgreementActivity;
import com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity;
import com.elrivia.ysb.ysb.vo.IsOnlineVo;
import com.netease.nimlib.sdk.NIMClient;

import java.io.IOException;
import java.sql.SQLException;

import me.jessyan.autosize.internal.CancelAdapt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;

/**
 * Binds the screen to activity_index. Implementing CancelAdapt opts this screen out of AutoSize
 * density adaptation.
 */
@DocumentCatalog("M01_01")
@DocumentDescribe("启动页")
@InjectLayout(value = R.layout.activity_index)
public class IndexActivity extends BaseActivity implements CancelAdapt {
    /**
     * Filled by the component's fillViewBundle with a new IndexViewBundle; initApp reads iv_desc
     * from it, so that must happen before initApp runs.
     */
    ViewBundle<IndexViewBundle> viewBundle;
    /**
     * Holds operation results keyed by remote codes, which loginBody and getVersionBody read. It
     * is forwarded to FramesetActivity, and asyncLogin writes the mobile number into its data map.
     */
    State state;

    //织入点的静态信息
    private static final JoinPoint.StaticPart loginStaticPart;
    private static final JoinPoint.StaticPart autoLoginStaticPart;
    private static final JoinPoint.StaticPart getVersionStaticPart;

    static {
        // Builds the join point descriptions once per class for login, autoLogin and getVersion,
        // so each call only has to pair one with the current instance.
        Factory factory = new Factory("IndexActivity.java", IndexActivity.class);
        loginStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "login", "com.elrivia.ysb.ysb.ui.IndexActivity", "", "", "", "void"), 521);
        autoLoginStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "autoLogin", "com.elrivia.ysb.ysb.ui.IndexActivity", "", "", "", "void"), 555);
        getVersionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersion", "com.elrivia.ysb.ysb.ui.IndexActivity", "", "", "", "void"), 582);
    }

    /**
     * Needs viewBundle already filled, because the animation targets iv_desc. The login callback
     * decides where to go next, and every branch shown that lacks a usable login result ends on
     * LoginActivity.
     */
    private void initApp() {
        VideoProxyManager.getInstance().init(this);//视频播放器初始化
        /**图片缩放**/
        float[] value = new float[10];
        value[0] = 1.0f;
        value[1] = 1.2f;
        for (int i = 9; i > 1; i--) {
            value[i] = new Float(i / 10);
        }
        // Both axes use the same keyframes so the image scales uniformly, and the set plays the
        // two animators together for 500 ms.
        ObjectAnimator animatorx = ObjectAnimator.ofFloat(viewBundle.getThis().iv_desc, "scaleX", value);
        ObjectAnimator animatory = ObjectAnimator.ofFloat(viewBundle.getThis().iv_desc, "scaleY", value);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animatorx).with(animatory);
        animSet.setDuration(500);
        animSet.start();
        LogUtil.testInfo("------------手机号" + SharedPreferenceUtil.getValue("mobile"));
        // Auto login is tried only when both a mobile number and a password are cached. Otherwise
        // the user goes straight to the login screen and this activity finishes.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getValue("mobile")) && !TextUtils.isEmpty(SharedPreferenceUtil.getValue("loginPwd"))) {
            try {
                OkHttpUtil.sendSyncPostJson(Params.loginPwd(), DoctorLoginInfoVo.class, new OkHttpUtil.ICallBack() {
                    @Override
                    public void success(BaseVo vo) throws SQLException, IOException, InterruptedException, JSONException {
                        // A false operFlag or a null profile opens LoginActivity without finishing
                        // this screen, unlike the error and exception branches.
                        if(vo.operFlag) {
                            DoctorLoginInfoVo loginInfoVo = (DoctorLoginInfoVo) vo.object();
                            if (loginInfoVo != null) {
                                LogUtil.testInfo("2");
                                if(loginInfoVo != null){
                                    ServShareData.fillDoctorLoginInfo(loginInfoVo);
                                    // Besides the in-memory share data, the profile is cached as
                                    // JSON in shared preferences under FieldContent.saveloginInfo.
                                    SharedPreferenceUtil.push(FieldContent.saveloginInfo, GsonUtil.gsonString(loginInfoVo));
                                    LogUtil.testInfo("---------缓存登录信息==" + SharedPreferenceUtil.getValue(FieldContent.saveloginInfo));
                                }
                                ServShareData.fillDoctorLoginInfo(loginInfoVo);
                                // The database plugin and OSS are set up only after the login info
                                // is in ServShareData, the same order that loginBody and
                                // notFirstLogin use.
                                DatabaseHandler.INSTANCE.bindingDatabasePlugin(ContextHandler.getApplication(), DatabasePlugin.class);//数据库
                                //OSS初始化
                                OssHandler.init();
                                // When completeFlag is "N", the user goes to
                                // DoctorRegisterPerfectInfoActivity and both the frameset and this
                                // screen are finished. Any other value opens FramesetActivity with
                                // the current state, and a null completeFlag would throw here.
                                if (ServShareData.doctorLoginInfoVo().completeFlag.equals("N")){
                                    ContextHandler.goForward(DoctorRegisterPerfectInfoActivity.class);
                                    ContextHandler.finishAppointActivity(FramesetActivity.class);
                                    ContextHandler.finishAppointActivity(IndexActivity.class);
                                }else{
                                    ContextHandler.goForward(FramesetActivity.class, state);
                                }
                            } else {
                                ContextHandler.goForward(LoginActivity.class);

                            }
                        }else{
                            ContextHandler.goForward(LoginActivity.class);
                        }

                    }
                    // A failure reported through the callback also lands on LoginActivity and
                    // closes this screen.
                    @Override
                    public void error(String err) {
                        LogUtil.testInfo("接口调用失败,跳转到登录页面");
                        ContextHandler.goForward(LoginActivity.class);
                        finish();
                    }
                });
            } catch (Exception e) {
                LogUtil.testInfo(e.getLocalizedMessage());
                ContextHandler.goForward(LoginActivity.class);
                finish();
            }
        } else {
            ContextHandler.goForward(LoginActivity.class);
            finish();
        }
    }
    /**
     * Whatever code requests the install-packages permission must use this value for
     * onRequestPermissionsResult to handle the answer.
     */
    public final static int INSTALL_PACKAGES_REQUESTCODE = 123;
    /**
     * The annotation values mirror the component's getValue and getIntercept for "login". The body
     * packs this instance and a new join point into a LoginClosure, whose run calls loginBody, and
     * hands it to the remote weave.
     */
    @AopRemote(intercept = false, value = "L02_LOGIN_PWD")
    private void login() {
        // The join point carries this activity as both this and target, with no arguments.
        JoinPoint joinPoint = Factory.makeJP(loginStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new LoginClosure(args).linkClosureAndJoinPoint(69648));
    }
    /**
     * Static so the closure can call it with the activity taken from state[0]. It needs the login
     * result already stored in state under L02_LOGIN_PWD. If getOperationData returns null, the
     * object() call throws and the catch sends the user to LoginActivity.
     */
    static final void loginBody(IndexActivity indexActivity, JoinPoint jp) {
        try {
            LogUtil.testInfo("1");
            BaseVo baseVo = (BaseVo) indexActivity.state.getOperationData("L02_LOGIN_PWD");
            DoctorLoginInfoVo loginInfoVo = (DoctorLoginInfoVo) indexActivity.state.getOperationData("L02_LOGIN_PWD").object();
            if (loginInfoVo != null) {
                LogUtil.testInfo("2");

                ServShareData.fillDoctorLoginInfo(loginInfoVo);
                DatabaseHandler.INSTANCE.bindingDatabasePlugin(ContextHandler.getApplication(), DatabasePlugin.class);//数据库
                //OSS初始化
                OssHandler.init();
                // Unlike the initApp path, this path also sets up the voice and shake flags used
                // for push.
                PushOperationHandler.initVoiceAndShakeFlag();
                if (ServShareData.doctorLoginInfoVo().completeFlag.equals("N")){
                    ContextHandler.goForward(DoctorRegisterPerfectInfoActivity.class);
                    ContextHandler.finishAppointActivity(FramesetActivity.class);
                    ContextHandler.finishAppointActivity(IndexActivity.class);
                }else{
                    ContextHandler.goForward(FramesetActivity.class, indexActivity.state);
                    ContextHandler.finish();
                }
            } else {
                ContextHandler.goForward(LoginActivity.class);
            }
        } catch (Exception e) {
            LogUtil.testInfo(e.getLocalizedMessage());
            indexActivity.startActivity(new Intent(indexActivity, LoginActivity.class));
            indexActivity.finish();
        }
    }

    /**
     * Uses the same packing pattern as login, but the closure goes to DispatcherAspectWeave, and
     * the annotation names AutoLoginDispatcher.
     */
    @AopDispatcher(value = AutoLoginDispatcher.class)
    private void autoLogin() {
        JoinPoint joinPoint = Factory.makeJP(autoLoginStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AutoLoginClosure(args).linkClosureAndJoinPoint(69648));
    }
    /**
     * Forwards the current state to FramesetActivity without checking any result, then calls
     * ContextHandler.finish.
     */
    static final void autoLoginBody(IndexActivity indexActivity, JoinPoint jp) {
        ContextHandler.goForward(FramesetActivity.class, indexActivity.state);
        ContextHandler.finish();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android returns when the request is interrupted, counts as
        // a denial and shows the second install-permission popup.
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                RequestInstallPackagesTwoPopupWindow requestInstallPackagesPopupWindow = new RequestInstallPackagesTwoPopupWindow(ContextHandler.currentActivity());
                requestInstallPackagesPopupWindow.showPopupWindow();
            }
        }
    }
    /**
     * Public entry point for the update check. The annotation names VersionDispatcher, and
     * getVersionBody then reads the result stored under S08_VERSION.
     */
    @AopDispatcher(value = VersionDispatcher.class)
    @DocumentTitle("获取版本更新")
    public void getVersion() {
        JoinPoint joinPoint = Factory.makeJP(getVersionStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new GetVersionClosure(args).linkClosureAndJoinPoint(69648));
    }
    /**
     * With no version result, the user goes to LoginActivity carrying the state. When the server
     * version is not newer, FramesetActivity opens instead.
     */
    static final void getVersionBody(IndexActivity indexActivity, JoinPoint jp) {
        VersionVo vo = (VersionVo) indexActivity.state.getOperationData("S08_VERSION").object();
        if (vo != null) {
            LogUtil.testInfo("----版本号" + vo.getLastVersionNo());
            LogUtil.testInfo("----系统版本号" + ManifestUtil.getVersionName(ContextHandler.currentActivity()));
            // Versions are compared by deleting the dots and parsing what remains as one integer.
            // For example, server 2.1.0 becomes 210 and app 2.0.9 becomes 209, and 210 > 209
            // offers an update. A version containing letters makes parseInt throw.
            if (Integer.parseInt(vo.getLastVersionNo().replace(".", "")) > Integer.parseInt(ManifestUtil.getVersionName(ContextHandler.currentActivity()).replace(".", ""))) {
                // When a newer version exists but the upgrade URL is empty or upgradeType is not
                // "0", this method neither shows a dialog nor navigates.
                if (!TextUtils.isEmpty(vo.getUpgradeUrl())) {
                    //存储权限调用
                    if ("0".equals(vo.getUpgradeType())) {
                        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.sdWriteReadPermission, Content.PermissionParam.sdWriteReadPermissionName, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean accessed) {
                                // If storage permission is refused, every activity is cleared
                                // through ContextHandler.clearAll instead of continuing without
                                // the update.
                                if (accessed) {
                                    new VersionUpdateDialog(ContextHandler.currentActivity(), vo).show();
                                }else{
                                    ContextHandler.clearAll();
                                }
                            }
                        });
                    }
                }
            } else {
                ContextHandler.goForward(FramesetActivity.class, indexActivity.state);
                ContextHandler.finish();
            }
        } else {
            ContextHandler.goForward(LoginActivity.class, indexActivity.state);
            ContextHandler.finish();
        }
    }

    /**
     * Runs as the CONSTRUCTOR lifecycle hook through the component's callConstructor.
     * webOpenViewOper must already be filled by autowired, or the deep link branch throws.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    @SuppressLint("WrongConstant")
    void constructor() {
        LogUtil.testInfo("--------------------------------1");
        // On Android P and later, the layout extends into the display cutout along the short edges
        // so the splash covers the whole screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        LogUtil.testInfo("--------------------------------2");
        // A deep link is handled only when other activities are already on the stack. Its type and
        // content query parameters go to webOpenViewOper to open the target page.
        if(ContextHandler.getStackSize() > 1) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String content = uri.getQueryParameter("content");
                webOpenViewOper.openActivity(type, content);
            }
        }
        LogUtil.testInfo("--------------------------------");
        SYSTEM_BAR = false;
        setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));
        //判断是从哪个界面跳转过来的,finish掉充当轮子的启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            ContextHandler.finishAppointActivity(IndexActivity.class);
            return;
        }
        // Only devices whose manufacturer is HUAWEI request an HMS push token. A failure is
        // printed and ignored so startup continues.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            try {
                HMSPushHelper.getInstance().getHMSToken(this);
                LogUtil.testDebug("初始化华为推送");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * @description 判断当前网络状态
     */
    private boolean  checkNetStatus() {
        ConnectivityManager connectMgr = (ConnectivityManager) ContextHandler.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectMgr.getActiveNetworkInfo();
        if (mobNetInfo == null || !mobNetInfo.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the cached mobile number in state.data, then asks the server whether that account is
     * online elsewhere. If it is, a dialog lets the user continue, which runs notFirstLogin, or
     * quit. If it is not, notFirstLogin runs at once. A false operFlag, a callback error or any
     * thrown exception opens LoginActivity and finishes this screen.
     */
    void asyncLogin(){
        try {
            String mobile = SharedPreferenceUtil.getValue("mobile");
           state.data.put("mobile",mobile);
            OkHttpUtil.sendSyncPostJson(Params.isAsyncLogin(mobile), IsOnlineVo.class, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo vo) throws SQLException, IOException, InterruptedException, JSONException {
                    if(vo.operFlag) {
                        // Only the first result entry is read, and a null entry leaves the screen
                        // as it is.
                        IsOnlineVo isOnlineVo = (IsOnlineVo) vo.result.get(0);
                        if (isOnlineVo != null) {
                            if ("Y".equalsIgnoreCase(isOnlineVo.isOnline)) {
                                // The dialog is created inside runOnUiThread because Android views
                                // must be built on the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtil.testInfo("已经在其它终端登录IndexActivity");
                                        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("退出", "继续登录", "账号:" + mobile + "\n" + "已经在其它终端登录,继续登录将会从其它终端退出", IndexActivity.this);
                                        commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                                            @Override
                                            public void isOk() {
                                                notFirstLogin();
                                            }
                                        });
                                        commonCenterDialog.setIcancle(new CommonCenterDialog.Icancle() {
                                            @Override
                                            public void isOk() {
                                                // Finishing alone would leave the process running,
                                                // so System.exit(0) ends it after the activity is
                                                // finished.
                                                ContextHandler.finish();
                                                System.exit(0);
                                            }
                                        });
                                    }
                                });
                            } else {
                                notFirstLogin();
                            }
                        }
                    }else{
                        startActivity(new Intent(IndexActivity.this, LoginActivity.class));
                        finish();
                    }
                }
                @Override
                public void error(String err) {
                    LogUtil.testInfo("接口调用失败,跳转到登录页面");
                    startActivity(new Intent(IndexActivity.this, LoginActivity.class));
                    finish();
                }
            });
        }catch (Exception e) {
            LogUtil.testInfo(e.getLocalizedMessage());
            startActivity(new Intent(IndexActivity.this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Reuses login info already held by ServShareData instead of calling the server. With cached
     * info it binds the database, starts OSS and branches on completeFlag the same way initApp
     * does. Without cached info the user must log in again.
     */
    void notFirstLogin(){
        DoctorLoginInfoVo vo = ServShareData.doctorLoginInfoVo();
        if(vo != null){//防止沒有緩存
            LogUtil.testDebug("非首次登录===缓存信息不为空==" +vo.toString());
            DatabaseHandler.INSTANCE.bindingDatabasePlugin(ContextHandler.getApplication(), DatabasePlugin.class);//数据库
            //OSS初始化
            OssHandler.init();
            if (ServShareData.doctorLoginInfoVo().completeFlag.equals("N")){
                ContextHandler.goForward(DoctorRegisterPerfectInfoActivity.class);
                ContextHandler.finishAppointActivity(FramesetActivity.class);
                ContextHandler.finishAppointActivity(IndexActivity.class);
            }else{
                ContextHandler.goForward(FramesetActivity.class, state);
            }
        }else{
            LogUtil.testDebug("非首次登录==缓存信息为空，跳转到登录页面");
            startActivity(new Intent(IndexActivity.this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Runs the startup sequence every time the screen resumes. When offline, it builds a notice
     * dialog whose button calls ContextHandler.finish, and it returns before any initialisation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (checkNetStatus()) {
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", "没有网络，请检查网络稍后再试");
            commonCenterDialog.hiddenCancleBtn();
            commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    ContextHandler.finish();
                }
            });
            return;
        }

        // first_install defaults to true, so a fresh install takes the privacy dialog branch.
        boolean share_first_install = SharedPreferenceUtil.getValueBoolean("first_install", true);
        LogUtil.testDebug("首次安装==" + share_first_install);
        try {
            // Both branches set up the server address, AutoSize and the NIM SDK in the same order
            // before calling initApp.
            if (!share_first_install) {
                BaseApplication.baseApplication.initServer();
                BaseApplication.autoSizeConfig();
                NIMClient.initSDK();
                LogUtil.testInfo("----------缓存 --  手机号" + SharedPreferenceUtil.getValue("mobile"));
                initApp();
            } else {
                new PrivateAgreementDialog(IndexActivity.this, new PrivateAgreementDialog.DialogClickListener() {
                    @Override
                    public void userAgreement() {//用户协议
                        // The same activity opens for both documents; only the skip_private_web
                        // flag pushed first differs, false for the user agreement and true for the
                        // privacy policy.
                        SharedPreferenceUtil.push("skip_private_web", false);
                        ContextHandler.goForward(ServiceAgreementActivity.class);
                    }

                    @Override
                    public void privateAgreement() {//隐私协议
                        SharedPreferenceUtil.push("skip_private_web", true);
                        ContextHandler.goForward(ServiceAgreementActivity.class);
                    }

                    @Override
                    public void confirmClick() {//同意
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 初始化服务器地址
                                BaseApplication.baseApplication.initServer();
                                BaseApplication.autoSizeConfig();
                                NIMClient.initSDK();
                                // first_install is cleared only after setup succeeds. If a call
                                // above throws, the dialog appears again on the next resume.
                                SharedPreferenceUtil.push("first_install", false);
                                LogUtil.testInfo("隐私弹窗完成 == " + SharedPreferenceUtil.getValueBoolean("first_install"));
                                initApp();
                            }
                        });
                    }

                    @Override
                    public void cancelClick() {//不同意
                        // Declining calls ContextHandler.finish without initialising anything.
                        ContextHandler.finish();
                    }
                }).show();
            }
        } catch (Exception e) {
            ContextHandler.goForward(LoginActivity.class);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        // Hides the navigation and status bars each time the screen becomes visible. Below KitKat
        // only the fullscreen flag is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | 0x00001000;
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Filled by the component's autowired, which also copies the flux state into it. The
     * constructor hook uses it to open deep links.
     */
    @InjectService
    public WebOpenViewOper webOpenViewOper;
    /**
     * BACK hook: pressing back sends the whole task to the background instead of finishing the
     * splash. The false argument means this works only when the activity is the root of its task.
     */
    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        moveTaskToBack(false);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
