/*
 * Lets the user switch do-not-disturb on or off for one chat. constructor() takes chatId from the
 * incoming state and installs the switch listener. mount() and changeRemindConfig() hand closures
 * to RemoteAspectWeave, which later runs mountBody to set the switch from the fetched config and
 * changeRemindConfigBody to store the new setting and flag the change. close() reads that flag and
 * responds with it in the state.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.ChangeRemindConfigVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.InviteNoticeDetailViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：消息提示
 */
@InjectLayout(R.layout.activity_notice_reminder_detail)
public class NotificationReminderDetailActivity extends BaseActivity {

    /**
     * Built once in the static initializer and reused to make a fresh join point on every call.
     */
    private static JoinPoint.StaticPart changeRemindConfigPart = null;
    private static JoinPoint.StaticPart mountPart = null;

    @InjectService
    CommunicationDao communicationDao;

    String chatId;
    State state;
    ViewBundle<InviteNoticeDetailViewBundle> viewBundle;
    /**
     * True means disturb is on; it is set on each authorised click as the inverse of the switch.
     */
    boolean isDisturb;
    /**
     * Stays false unless IS_CHANGE holds a value when close() runs; changeRemindConfigBody sets
     * that key to true.
     */
    boolean isIMChange = false;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NotificationReminderDetailActivity.java",
                NotificationReminderDetailActivity.class);
        changeRemindConfigPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeRemindConfig",
                "com.elrivia.ysb.ui.im.activity.NotificationReminderDetailActivity", "", "", "", "void"), 79);
        mountPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.NotificationReminderDetailActivity",
                "", "", "", "void"), 90);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Without chatId in the incoming data, chatId stays null and is still posted on each
        // click.
        if (state.data.containsKey("chatId")) {
            chatId = (String) state.data.get("chatId");
            state.post.put("chatId", chatId);
            state.data.put("configKey", chatId);
        }
        viewBundle.getThis().sv_reminder.setOnClickListener(v -> {
            // An unauthorised click leaves the state alone and makes no request.
            if (AuthHandler.isAuth()) {
                //切换当前的盘与反的问题处理
                //修改上一个页面的勿打扰状态
                isDisturb = !viewBundle.getThis().sv_reminder.isChecked();
                state.post.put("chatId", chatId);
                state.data.put("configKey", chatId);
                // A checked switch gives configValue "N" and isDisturb false; an unchecked one
                // gives "Y" and isDisturb true, the same mapping mountBody reads back.
                state.data.put("configValue", viewBundle.getThis().sv_reminder.isChecked() ? "N" : "Y");
                // The post and data entries are filled before the call so the remote request made
                // right after sees them.
                changeRemindConfig();
            }
        });
    }

    /**
     * Runs only through the closure once the remote aspect proceeds. It saves the chat's disturb
     * flag locally, marks IS_CHANGE for close(), and mirrors the flag into the shared login info.
     */
    static final void changeRemindConfigBody(NotificationReminderDetailActivity activity, JoinPoint point) {

        CommunicationVo vo = new CommunicationVo();
        vo.isDisturb = activity.isDisturb;
        vo.chatId = activity.chatId;
        activity.communicationDao.updateDisturb(vo);

        activity.state.data.put("IS_CHANGE", true);
        ServShareData.loginInfoVo().isRemindDisturb = activity.isDisturb;
    }

    /**
     * 修改勿扰的状态
     */
    @AopRemote("CHANGE_CHAT_REMIND_CONFIG")
    public void changeRemindConfig() {
        // 请求经远程切面执行，完成后回调 changeRemindConfigBody
        JoinPoint point = Factory.makeJP(changeRemindConfigPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure holds this and the join point; whether and when changeRemindConfigBody runs
        // is up to the aspect.
        weave.aopMethodInvoke(new NotificationReminderDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void mountBody(NotificationReminderDetailActivity activity, JoinPoint point) {
        // Reads the query result stored under the same key the component maps mount to; a null
        // result or a missing switch leaves the switch untouched.
        ChangeRemindConfigVo vo = (ChangeRemindConfigVo) activity.state.getOperationData("QUERY_CHAT_REMIND_CONFIG").object();
        //判断该群是否开启勿扰
        if (vo != null && activity.viewBundle.getThis().sv_reminder != null) {
            // Example: configValue "Y" unchecks the switch, while "N" or any other value checks
            // it.
            activity.viewBundle.getThis().sv_reminder.setChecked(!"Y".equals(vo.configValue));
        }
    }

    /**
     * 查询勿扰是否打开获取勿扰的状态
     */
    @AopRemote("QUERY_CHAT_REMIND_CONFIG")
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(mountPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new NotificationReminderDetailActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void close() {
        // The key check and the null check keep the unboxing cast from failing when no change was
        // made.
        if (state.data.containsKey("IS_CHANGE") && state.data.get("IS_CHANGE") != null) {
            isIMChange = (boolean) state.data.get("IS_CHANGE");
        }
        state.post.put("IM_TOP_TITLE_IS_DISTURB_MARK", isIMChange);
        // The state carries IM_TOP_TITLE_IS_DISTURB_MARK, and also chatId if it was posted
        // earlier.
        ContextHandler.response(state);
    }
}
