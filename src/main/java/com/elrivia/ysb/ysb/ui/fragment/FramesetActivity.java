/*
 * Hosts the main screen of the app: four footer tabs with red-dot badges, started by the companion
 * component through the constructor, mount and refresh hooks. The constructor prepares storage
 * folders, the database plugin and a broadcast receiver. Mount logs into IM, loads the doctor's
 * service data and lookup lists, sets the message badge, checks the app version and opens any
 * pending web-launch target. Later badge changes arrive as broadcasts, which MainBroadCastReceiver
 * turns into visibility changes, mostly by reading SharedPreferences flags. Many methods have
 * empty bodies apart from an @AopDispatcher annotation. The methods that do have bodies read
 * results back through state.getOperationData using a string key.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.document.DocumentDescribe;
import com.elrivia.document.DocumentTitle;
import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.context.INoCloseActivity;
import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.WebOpenViewOper;
import com.elrivia.logcrash.handler.CrashHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.database.DatabasePlugin;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.local.PushContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.IMDisturbDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.model.vo.WebOpenAppData;
import com.elrivia.ysb.model.vo.workstation.DoctorServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.QueryBasicsDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryChatAllConfigListDispactcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorQueryServInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DrugsUnitListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.SexListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.frameset.CancelAllNotificationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.frameset.FramesetChangeFootMenuDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.VersionDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.AutoLoginDispatcher;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.service.viewoper.frameset.FramesetViewOper;
import com.elrivia.ysb.service.viewoper.im.SyncTeam2MemOper;
import com.elrivia.ysb.service.viewoper.myself.VersionViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterInitAddFriendTipViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.service.ServiceUtils;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.frameset.bundle.FramesetViewBundle;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.IndexActivity;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.elrivia.ysb.ysb.ui.my.DoctorIdenficationActivity;
import com.elrivia.ysb.ysb.ui.work.treatment.ObsverSignal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_frameset)
public class FramesetActivity extends BaseActivity implements INoCloseActivity  {
    /**
     * finishDialog dismisses every non-null entry in this list and then empties it. onDestroy
     * calls finishDialog.
     */
    public List<StandardDialog> dialogs = new ArrayList<>();
    /**
     * finishDialog sets this back to null.
     */
    public StandardDialog standardDialog;
    /**
     * Created and registered only at the end of the constructor's try block. If an earlier step
     * throws, it stays null, which is why onDestroy checks for null before unregistering.
     */
    MainBroadCastReceiver mainBroadCastReceiver;
    //底部菜单视图操作器
    @InjectService
    public FramesetViewOper framesetViewOper;
    //状态
    State state;
    //视图容器
    ViewBundle<FramesetViewBundle> viewBundle;
    /**
     * mount uses this to open a pending WebOpenAppData found in state.
     */
    @InjectService
    public WebOpenViewOper webOpenViewOper;

    /**
     * asyncDisturbInfo uses this to load all conversations, and syncDisturbInfo uses it to write
     * disturb settings. It is also passed into the add-friend tip.
     */
    @InjectService
    CommunicationDao communicationDao;
    /**
     * Only passed to the add-friend tip helper, in initAddFriendTip.
     */
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    SyncTeam2MemOper syncTeam2MemOper;

    /**
     * versionDetail passes the server version here and, when an upgrade is due, asks it to show
     * the download popup.
     */
    @InjectService
    public VersionViewOper viewOper;
    /**
     * 服务端版本，用于判断是否需要升级
     */
    public VersionVo versionVo;
    /**
     * 构造函数
     */
    @AopDispatcher(FramesetChangeFootMenuDataDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // One try block covers every step, so the first exception skips all the steps after it,
        // receiver registration included. The error is only logged.
        try {
            //禁止使用滑动手势画面效果设置
            stopSlideBlackBack();
            // Closes IndexActivity, if it is open, so it does not stay on the back stack under
            // this screen.
            ContextHandler.finishAppointActivity(IndexActivity.class);
            //初始化底部菜单索引缓存容器
            framesetViewOper.initFragmentMap();

            // Runs before initFileDir and before the receiver is registered, so the database
            // plugin is bound before any broadcast or mount step can reach DAOs.
            OssHandler.init();
            DatabaseHandler.bindingDatabasePlugin(ContextHandler.getApplication(),
                    DatabasePlugin.class);
            // Creates the folders only when write permission is already granted; no permission is
            // requested here.
            initFileDir();

            SharedPreferenceUtil.push("SP_VERSION_KEY", "2022-03-20");
            // Starts with the status bar that belongs to the reference tab; footMenuClickHandler
            // switches it on each tab change.
            statusBarGray = false;
            //重置数据库登录逻辑开关
            SharedPreferenceUtil.push("FLAG_MEDCHAT", "TYPE_LOGIN");

            ObsverSignal.obsverSignal();
            // versionDetail writes the same value again each time it runs, so the key is present
            // even if this line is never reached.
            state.data.put(FieldContent.versionNo, Url.VERSION_APP);
            mainBroadCastReceiver=new MainBroadCastReceiver();
            // Each custom action below has its own case in MainBroadCastReceiver's switch. The
            // phone-state action is handled after the switch by comparing the action string.
            IntentFilter filter=new IntentFilter();
            filter.addAction("MAIN_REFERENCE");
            filter.addAction("POINT_MESSAGE_APPLY_TEAM");
            filter.addAction("POINT_MESSAGE_AGREE_TEAM");
            filter.addAction("MAIN_COLLEAGUE");
            filter.addAction("MAIN_COMMUNICATION");
            filter.addAction("MAIN_ME");
            filter.addAction("phone");
            filter.addAction(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            filter.addAction("AUTH_FAIL");
            filter.addAction("AUTH_SUCCESS");
            // Paired with unregisterReceiver in onDestroy.
            registerReceiver(mainBroadCastReceiver, filter);
        } catch (Exception e) {
            LogUtil.testDebug(e.getLocalizedMessage());
        }
    }
    /**
     * 渲染函数
     */
    @AopDispatcher(CancelAllNotificationDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {}

    /**
     * 更新函数
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Checks the version first, then calls autoLogin only when ServShareData reports that no
        // doctor is logged in, and calls state.update() last.
        versionDetail();
        if (!ServShareData.isDoctorLogin()) {
            autoLogin();
        }
        state.update();
    }
    /**
     * 自动确认账号密码
     */
    @AopDispatcher(AutoLoginDispatcher.class)
    private void autoLogin() {
    }
    @Override
    protected void onStart() {
        super.onStart();
        // A null rl_content, or any exception here, sends the user to LoginActivity and finishes
        // this screen.
        try {
            LogUtil.testDebug(" framesetActivity onStart == " + viewBundle.getThis().rl_content);
            if (viewBundle.getThis().rl_content != null) {
                // post runs the lambda after the view has been laid out; read earlier, getHeight
                // would still be 0. The measured height of the content area is stored in the
                // static DeviceUtil.screenHeight.
                viewBundle.getThis().rl_content.post(() -> DeviceUtil.screenHeight = viewBundle.getThis().rl_content.getHeight());
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            LogUtil.testDebug("framesetActivity onStart == " + e.getMessage());
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every time the activity leaves the foreground, this static flag is set back to true.
        PushContent.PUSH_NOTIFICATION = true;
    }

    /**
     * 界面装载函数
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The fragment map is set up again here, even though the constructor already did it,
        // before framesetViewOper.init is given the view bundle.
        framesetViewOper.initFragmentMap();
        // These static date labels are set from string resources before any tab content is built.
        DateUtil.TAG_YESTERDAY = ResourcesUtil.getString(R.string.str_yesterday);
        DateUtil.TAG_TODAY = ResourcesUtil.getString(R.string.str_today);
        framesetViewOper.init(viewBundle.getThis(), this);
        String userName = "";
        String password = "";
        // IM login needs login info with a non-empty imUser. Otherwise a dialog with only a
        // confirm button is shown, and confirming finishes the current activity and goes to
        // LoginActivity.
        if (ServShareData.doctorLoginInfoVo() != null && !TextUtils.isEmpty(ServShareData.doctorLoginInfoVo().imUser)) {
            userName = ServShareData.doctorLoginInfoVo().imUser;
            password = ServShareData.doctorLoginInfoVo().imPwd;
            IMHandler.loginIM(userName, password);
        } else {
            CommonCenterDialog comnterDialog = new CommonCenterDialog("", "重新登录", "服务器登录失败",
                    FramesetActivity.this);
            comnterDialog.hiddenCancleBtn();
            comnterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    ContextHandler.finish();
                    ContextHandler.goForward(LoginActivity.class);
                }
            });
        }
        state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
        // Runs in this order: service data and lookup lists, then the conversation badge, the
        // colleague red count, and finally the version check.
        loadBaseData();
        operatorCommunicationMsgCount();
        ColleagueRedCountViewOper.initRedCount();
        versionDetail();

        // A pending web-launch target is opened once and then removed from state, so a later mount
        // does not open it again.
        if (state.data.containsKey("webOpenAppData")) {
            WebOpenAppData openAppData = (WebOpenAppData) state.data.get("webOpenAppData");
            webOpenViewOper.openActivity(openAppData.getType(), openAppData.getContent());
            state.data.remove("webOpenAppData");
        }
    }

    /**
     * Does not call super, so nothing is written to outState and no view state is restored if the
     * activity is recreated. SuppressLint silences the lint warning about the missing super call.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        //不保存界面状态
    }

    /**
     * 加载医生服务主信息
     */
    @AopDispatcher(DoctorQueryServInfoDispatcher.class)
    private void loadBaseData() {
        // If the "Q02_QUERY_SERV_INFO" result is null, ServShareData keeps its previous service
        // info. The steps after this run either way.
        DoctorServInfoVo doctorServInfoVo = (DoctorServInfoVo) state.getOperationData("Q02_QUERY_SERV_INFO").object();
        if (doctorServInfoVo != null) {
            ServShareData.fillServInfo(doctorServInfoVo);
        }
        asyncDisturbInfo();
        //加载性别
        getSexList();
        //加载药品单位
        getDrugsUnitList();
        initBaseData();
        //加载好友和群组
        initFriendAndChatTeam();
    }

    @AopDispatcher({QueryFriendListDispatcher.class, QueryChatAllConfigListDispactcher.class})
    private void initFriendAndChatTeam() {
    }

    /**
     * 加载基础数据
     */
    @AopDispatcher(QueryBasicsDataDispatcher.class)
    private void initBaseData() {
    }

    /**
     * 消息免扰同步
     */
    public void asyncDisturbInfo() {
        // queryAll is called first so that the "COMMUNICATION_QUERY_ALL" rows read next are
        // available. Each conversation with isDisturb set is recorded as chatId → "1".
        // Conversations without the flag are not removed from IMDisturbDataShareData.
        communicationDao.queryAll();
        List<CommunicationVo> temps = state.getOperationData("COMMUNICATION_QUERY_ALL").rows();
        List<String> teamIds = new ArrayList<>();
        List<CommunicationVo> newVos = new ArrayList<>();
        for (CommunicationVo communicationVo : temps) {
            if (communicationVo.isDisturb) {
                IMDisturbDataShareData.put(communicationVo.getChatId(), "1");
            }
        }
    }

    /**
     * 消息免扰同步
     */
    @AopRemote("CHAT_CONFIG_SYNC")
    public void syncDisturbInfo(List<CommunicationVo> vos) {
        // Appends the "CHAT_CONFIG_SYNC" rows to the caller's list, which changes that list, and
        // then saves the whole list. vos must therefore be non-null and mutable.
        vos.addAll(state.getOperationData("CHAT_CONFIG_SYNC").rows());
        communicationDao.updateDisturbs(vos);
    }



    @AopDispatcher({FramesetChangeFootMenuDataDispatcher.class, CancelAllNotificationDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.prl_communication,
            R.id.prl_colleague, R.id.prl_myself, R.id.prl_reference})
    void footMenuClickHandler(View v) {
        // The reference tab gets statusBarGray false and every other tab gets true. setUnStatusBar
        // runs in both branches, before the tab switch.
        if (v.getId() != R.id.prl_reference) {
            statusBarGray = true;
            setUnStatusBar();
        } else {
            statusBarGray = false;
            setUnStatusBar();
        }
        framesetViewOper.clickChangeFootMenu();
    }

    @AopDispatcher(VersionDispatcher.class)
    void versionDetail() {
        // Only acts when an upgrade URL is present. Both version strings are compared as integers
        // after their dots are removed. For example, "2.1.0" becomes 210 and "2.0.9" becomes 209;
        // since 210 > 209, init(true) runs and the download popup is shown. A version containing
        // anything other than digits and dots makes parseInt throw NumberFormatException.
        state.data.put(FieldContent.versionNo, Url.VERSION_APP);
        versionVo = (VersionVo) state.getOperationData("S08_VERSION").object();
        if (versionVo != null) {
            if (!TextUtils.isEmpty(versionVo.getUpgradeUrl())) {
                LogUtil.testInfo("----版本号" + versionVo.getLastVersionNo());
                LogUtil.testInfo("----系统版本号" + ManifestUtil.getVersionName(ContextHandler.currentActivity()));
                if (Integer.parseInt(versionVo.getLastVersionNo().replace(".", "")) > Integer.parseInt(ManifestUtil.getVersionName(ContextHandler.currentActivity()).replace(".", ""))) {
                    viewOper.init(true, versionVo);
                    viewOper.showDownloadPopup();
                } else {
                    viewOper.init(false, versionVo);
                }
            }
        }
    }

    @AopDispatcher(QueryServInfoDispatcher.class)
    public void QueryServInfoDispatcher() {
    }

    @AopDispatcher(SexListDispatcher.class)
    public void getSexList() {
    }

    @AopDispatcher(DrugsUnitListDispatcher.class)
    public void getDrugsUnitList() {
    }

    private void operatorColleagueMsgCount(int count) {
    }

    void operatorCommunicationMsgCount() {
        // A count of 7 shows "7". A count of 100 or more, such as 120, shows "...". A count of 0
        // or less hides the badge with GONE.
        int msgCount = CommunicationFragment.getCommunicationMsgCount();
        if (msgCount > 0) {
            viewBundle.getThis().tv_new_msg.setVisibility(View.VISIBLE);
            if (msgCount >= 100) {
                viewBundle.getThis().tv_new_msg.setText("...");
            } else {
                viewBundle.getThis().tv_new_msg.setText(String.valueOf(msgCount));
            }
        } else {
            viewBundle.getThis().tv_new_msg.setVisibility(View.GONE);
        }
    }

    /**
     * The reference red dot is shown if any one of three signals is set: a stored comment message,
     * the article-audit flag, or a NEW_QUESTION count above 0. The first two are stored under keys
     * that end in the logged-in servId, so without login info only the question count can turn the
     * dot on.
     */
    void operatorReferenceMsgCount() {

        String commentMessageSP = null;
        boolean auditShow = false;
        if (ServShareData.loginInfoVo() != null && !TextUtils.isEmpty(ServShareData.loginInfoVo().servId)) {
            commentMessageSP = SharedPreferenceUtil.getValue("ARTICLE_COMMENT_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId);
            //文章审核
            auditShow = SharedPreferenceUtil.getValueBoolean("ARTICLE_AUDIT_MESSAGE_" + ServShareData.loginInfoVo().servId);

        }
        //新的问诊提示
        boolean consultShow = SharedPreferenceUtil.getValueInt("NEW_QUESTION") > 0 ? true : false;
        if (TextUtils.isEmpty(commentMessageSP) && !auditShow && !consultShow) { //没有数据，隐藏红点
            viewBundle.getThis().tveferenceMsg.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().tveferenceMsg.setVisibility(View.VISIBLE);
        }

    }

    void operatorMySelfMsgCount() {
        // Uses INVISIBLE rather than GONE, so the badge keeps its space in the footer layout while
        // hidden.
        boolean signal = SharedPreferenceUtil.getValueBoolean("PATIENT_PAY_POINT_MESSAGE");
        if (signal) {
            viewBundle.getThis().tv_my_msg.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().tv_my_msg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 登录成功后新增加一个好友
     */
    private void initAddFriendTip() {
        // Does nothing unless both the invite id and the invite name are non-empty.
        String userId = SharedPreferenceUtil.getValue("inviteServId");
        String username = SharedPreferenceUtil.getValue("inviteServName");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(username)) {
            return;
        }
        RegisterInitAddFriendTipViewOper initAddFriendTipViewOper =new RegisterInitAddFriendTipViewOper();
        initAddFriendTipViewOper.saveMedchat(userId,username,medchatDao,communicationDao);
    }

    /**
     * 返回
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        // Back keeps this activity alive and sends the task to the background. With false,
        // moveTaskToBack only does this when the activity is the root of its task.
        moveTaskToBack(false);
    }

    /**
     * 销毁对话框
     */
    public void finishDialog(){
        // Dismisses every collected dialog, then clears the list and the single-dialog field.
        LogUtil.testInfo("finishDialog================>>"+dialogs.size());
        for (StandardDialog standardDialog:dialogs) {
            if (standardDialog!=null){
                standardDialog.dismiss();
            }
        }
        standardDialog = null;
        dialogs.clear();
    }
    @Override
    protected void onDestroy() {
        // Unregisters the receiver, stops VoiceService if it is running, removes the ViewPager's
        // child views, and then dismisses any open dialogs.
        super.onDestroy();
        if (mainBroadCastReceiver!=null){
            unregisterReceiver(mainBroadCastReceiver);
        }
        if(ServiceUtils.isServiceRunning(this, VoiceService.class.getName())){
            LogUtil.testInfo("==>>销毁服务");
            Intent intent = new Intent(this, VoiceService.class);
            stopService(intent);
        }
        if (viewBundle.getThis()!=null && viewBundle.getThis().framesetMainViewPager!=null) {
            viewBundle.getThis().framesetMainViewPager.removeAllViews();
        }
        finishDialog();
    }

    /**
     * An inner class, so every case can change the activity's view bundle directly and call its
     * badge methods.
     */
    public class MainBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                // Team apply and agree broadcasts set the reference red dot straight from their
                // own flag. This overrides whatever operatorReferenceMsgCount last decided.
                case "POINT_MESSAGE_AGREE_TEAM":
                    if (SharedPreferenceUtil.getValueBoolean("POINT_MESSAGE_AGREE_TEAM")) {
                        viewBundle.getThis().tveferenceMsg.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.getThis().tveferenceMsg.setVisibility(View.GONE);
                    }
                    break;
                case "POINT_MESSAGE_APPLY_TEAM":
                    if (SharedPreferenceUtil.getValueBoolean("POINT_MESSAGE_APPLY_TEAM")) {
                        viewBundle.getThis().tveferenceMsg.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.getThis().tveferenceMsg.setVisibility(View.GONE);
                    }
                    break;
                case "MAIN_REFERENCE":
                    operatorReferenceMsgCount();
                    break;
                case "MAIN_COLLEAGUE":
                    // When the broadcast has no COUNT extra, 0 is passed.
                    operatorColleagueMsgCount(intent.getIntExtra("COUNT", 0));
                    break;
                case "MAIN_COMMUNICATION":
                    // After updating the badge, the fragment is found by class name in fragmentMap
                    // and used as an index into fragmentArr. Any failure along the way, such as a
                    // missing entry, is caught and ignored.
                    try {
                        operatorCommunicationMsgCount();
                        CommunicationFragment communicationFragment =
                                (CommunicationFragment) framesetViewOper.fragmentArr[framesetViewOper.fragmentMap.get(CommunicationFragment.class.getName())];
                        communicationFragment.refreshCurrent(false);
                    } catch (Exception e) {
                    }
                    break;
                case "MAIN_ME":
                    operatorMySelfMsgCount();
                    break;
                // Builds the rejection message from the doctor's identification error. Confirming
                // opens DoctorIdenficationActivity so the doctor can resubmit.
                case "AUTH_FAIL":
                    StringBuffer buffer1 = new StringBuffer();
                    buffer1.append("很抱歉，审核未通过，原因：\n").append(ServShareData.doctorLoginInfoVo().identificationInfo.errorMsg);
                    CommonCenterDialog communterDialog = new CommonCenterDialog("知道了", "重新认证", buffer1.toString());
                    communterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            ContextHandler.goForward(DoctorIdenficationActivity.class);
                        }
                    });
                    break;
                // The success notice has no action attached; its cancel button is hidden, leaving
                // only the acknowledge button.
                case "AUTH_SUCCESS":
                    StringBuffer buffer2 = new StringBuffer();
                    buffer2.append("您的身份审核已经通过\n开始使用医师宝");
                    CommonCenterDialog comnterDialog = new CommonCenterDialog("", "知道了", buffer2.toString());
                    comnterDialog.hiddenCancleBtn();
                    break;
            }

            // Phone-state broadcasts only log the ringing and idle states with the incoming
            // number. The other call states are ignored.
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                switch (phoneManager.getCallState()) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        //Incoming call
                        LogUtil.testInfo("[Broadcast]等到接听=" + phoneNumber);
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        //Not in call
                        LogUtil.testInfo("[Broadcast]电话挂断=" + phoneNumber);
                        break;
                    default:
                        break;
                }

            }

        }
    }

    /**
     * 初始化文件夹
     */
    @DocumentDescribe("版本兼容,清理及迁移老版本数据")
    @DocumentTitle("数据清理")
    private void initFileDir() {

        LogUtil.testDebug("initFileDir == 1");
        // If write permission has not been granted, no folders are created and the legacy
        // migration below does not run.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            LogUtil.testDebug("initFileDir == 2");
            if (!FileUtils.exist(HttpContent.LocalFilePath.APP_EXTERNAL_ROOT_URL)) {
                FileUtils.makeDirs(HttpContent.LocalFilePath.APP_EXTERNAL_ROOT_URL);
            }
            if (!FileUtils.exist(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL)) {
                FileUtils.makeDirs(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL);
            }
            if (!FileUtils.exist(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL)) {
                FileUtils.makeDirs(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL);
            }
            if (!FileUtils.exist(HttpContent.LocalFilePath.VIDOE_URL)) {
                FileUtils.makeDirs(HttpContent.LocalFilePath.VIDOE_URL);
            }
            if (!FileUtils.exist(HttpContent.LocalFilePath.APK_URL)) {
                FileUtils.makeDirs(HttpContent.LocalFilePath.APK_URL);
            }

            // Called only after all five target folders exist, so the copies below have somewhere
            // to go.
            externalChangePath();

        }
    }

    @AopAsync
    @SuppressLint("MissingPermission")
    private void externalChangePath() {
        // Runs at most once. The IMAGE_CHANGE flag is written before any copying, so a migration
        // that fails partway is not retried.
        try {
            String imageChange = SharedPreferenceUtil.getValue("IMAGE_CHANGE");
            if (!TextUtils.isEmpty(imageChange)) return;
            SharedPreferenceUtil.push("IMAGE_CHANGE", "IMAGE_CHANGE");
            File[] files;
            //根目录文件夹
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MedChat" + File.separator;
            //判断根路径是否存在
            if (FileUtils.exist(path)) {
                String imaPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MedChat" + File.separator + "download" + File.separator + "image" + File.separator;
                //判断下载图片路径是否存在
                if (FileUtils.exist(imaPath)) {
                    //获取该文件夹下所有文件
                    File[] mfiles = FileUtils.listFiles(imaPath);
                    for (int i = 0; i < mfiles.length; i++) {
                        // Keeps each file's name relative to the old image folder. For example,
                        // "<old image folder>/a.jpg" is copied to DOWNLOAD_IMAGE_URL + "a.jpg".
                        FileUtils.copy(mfiles[i].getAbsolutePath(), HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL + mfiles[i].getAbsolutePath().replace(imaPath, ""));
                        LogUtil.testInfo("===>>图片路孔->" + HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL + mfiles[i].getAbsolutePath().replace(imaPath, ""));
                    }
                }
                //获取根目录文件夹下所有文件夹
                files = FileUtils.listDirs(path);
                // Each top-level folder under the old root is copied under APP_EXTERNAL_ROOT_URL
                // with the same relative name.
                for (int i = 0; i < files.length; i++) {
                    FileUtils.copy(files[i].getAbsolutePath(), HttpContent.LocalFilePath.APP_EXTERNAL_ROOT_URL + files[i].getAbsolutePath().replace(path, ""));
                }
            }

            // Runs whether or not the old root existed, so the images already in the download
            // folder are scanned as well.
            runOnUiThread(() -> updateImageShow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateImageShow() {
        //更新图库
        File[] files;
        files = FileUtils.listFiles(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL);
        // Sends one media-scanner broadcast per file in the image download folder, so the system
        // gallery picks those files up.
        for (int i = 0; i < files.length; i++) {
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(files[i]));
            sendBroadcast(scannerIntent);
        }
    }

    @AopAsync
    public void getCrashMessage(){
        // Each log is read before it is deleted, first the crash log and then the operation log.
        CrashHandler.Companion.getCrashMessage();
        CrashHandler.Companion.deleteLogInfo();
        CrashHandler.Companion.getOperationMessage();
        CrashHandler.Companion.deleteOperationInfo();
    }
}
