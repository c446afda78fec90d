/*
 * Handles a paid-message push on the doctor side. It sets the patient-pay flag, broadcasts MAIN_ME
 * and decides whether a notification is needed. For SERV chats it also builds the conversation
 * summary text, resolves the sender's name through the NIM user service, and writes both the
 * conversation row and the message row. The per-message values are instance fields shared by
 * operation, setContent, compatibleVersion and insertConversation, so the helpers depend on
 * operation having set them first. On return, the push object carries the summary text, the Intent
 * and IMActivity as the screen to open.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.PushContent;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.elrivia.ysb.ysb.ui.fragment.DoctorMySelfFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 付费消息未读
 */
public class PayMessageIMMessageOperPlugin implements IPushOperPlugin<MessageDetailsVo> {
    /**
     * All five DAOs are filled by the generated
     * PayMessageIMMessageOperPlugin$project$component.autowired method, not by this class.
     */
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    //聊天会话数据库操作者
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;

    //下个界面传值的Intent
    private Intent intent;
    State state;
    /**
     * pushVo and detailsVo hold the push currently being processed for use by the helpers, and
     * each call to operation overwrites them.
     */
    private MessagePushVo pushVo;
    private MessageDetailsVo detailsVo;
    /**
     * chatLastMsg is reset at the start of each operation call, while chatType, chatId and
     * chatName are reassigned only for SERV chats.
     */
    private String messageType, chatType, chatId, chatName, chatLastMsg;
    /**
     * Holds the sender profile, taken from the getUserInfo lookup or from the fetchUserInfo
     * callback.
     */
    NimUserInfo users;

    /**
     * 消息类型
     */
    @Override
    public Class getVoType() {
        return MessageDetailsVo.class;
    }

    /**
     * 消息类型包含刷新handler
     */
    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{DoctorMySelfFragment.class, CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<MessageDetailsVo> messagePushVo) {
        // The flag is stored before the MAIN_ME broadcast, so receivers that read
        // PATIENT_PAY_POINT_MESSAGE see it set.
        SharedPreferenceUtil.push("PATIENT_PAY_POINT_MESSAGE", true);
        ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_ME"));
        // A new Intent is built for each push, with the current activity as context, and handed
        // back through messagePushVo.intentVo.
        intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        this.detailsVo = messagePushVo.pushParam();
        this.pushVo = messagePushVo;
        // Reset so that a push which sets no summary, such as a non-SERV chat or an IMAGE with an
        // operation type other than ZONE, does not carry over the previous push's text.
        chatLastMsg = null;

        // The pushed chat id becomes the shared current chat only when none is set yet; an
        // existing value is kept.
        if (TextUtils.isEmpty(IMMessageDataShareData.CHAT_ID)) {
            IMMessageDataShareData.CHAT_ID = detailsVo.chatId;
        }
        /**
         * 如果收到消息的时候程序在用户手机中是运行状况，
         * 判断消息id与正在操作的聊天id是否相同
         *    不同则设置PUSH_NOTIFICATION==true
         *
         */
        if (PushContent.ACTIVITY_RUNNING) {
            // Notification is suppressed only when the app is running, an IMActivity exists, and
            // the current activity's Flux state holds a CHAT_ID equal to the pushed chatId. A null
            // or different id, no IMActivity, or the app not running all set PUSH_NOTIFICATION to
            // true.
            if (ContextHandler.getAppointActivity(IMActivity.class) != null) {
                if (FluxHandler.getState(ContextHandler.currentActivity()).data.get("CHAT_ID") == null
                        || !FluxHandler.getState(ContextHandler.currentActivity()).data.get("CHAT_ID").equals(detailsVo.chatId))
                    PushContent.PUSH_NOTIFICATION = true;
                else
                    PushContent.PUSH_NOTIFICATION = false;
            } else
                PushContent.PUSH_NOTIFICATION = true;
        } else
            PushContent.PUSH_NOTIFICATION = true;

        messageType = detailsVo.messageType;

        // Only SERV chats get summary text, a name lookup and database writes; for any other chat
        // type, content ends up null.
        if ("SERV".equals(detailsVo.chatType)) {

            if (PushContent.PUSH_NOTIFICATION) {
                // The extras are added only when a notification will be shown, and CHAT_ID is
                // filled from servId, not chatId.
                intent.putExtra("CHAT_ID", detailsVo.servId);
                intent.putExtra("CHAT_TYPE", detailsVo.chatType);
            }
            // 设置消息内容
            setContent();
            // setContent runs before these fields are assigned and reads detailsVo directly, while
            // insertConversation later reads the fields.
            chatType = detailsVo.chatType;
            chatId = detailsVo.chatId;

            // When getUserInfo returns null, fetchUserInfo requests the single chatId; its
            // callback only logs the result and stores the first entry into users.
            users = NIMClient.getService(UserService.class).getUserInfo(detailsVo.chatId);
            if (users == null) {
                List<String> list = new ArrayList<>();
                list.add(detailsVo.chatId);
                //云端查询
                NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> nimUserInfos) {
                        users = nimUserInfos.get(0);
                        LogUtil.testInfo("----云端同步数据成功" + nimUserInfos.size());
                    }

                    @Override
                    public void onFailed(int i) {
                        LogUtil.testInfo("----云端同步数据出现错误" + i);
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                });

            }
            // chatName falls back to the 未知 ("unknown") text when users is null at this point.
            if (users != null) {
                chatName = users.getName();
            } else {
                //如果什么都返回不了的话就赋值未知
                chatName = "未知";
            }
            // The record is completed as an incoming message: receiveState 0 marks it as received,
            // and the message id and creation time are taken from the outer push rather than the
            // payload.
            detailsVo.chatName = chatName;
            //设置消息id
            detailsVo.messageId = pushVo.messageId;
            //设置为接收到的消息
            detailsVo.receiveState = 0;
            //消息创建时间
            detailsVo.createDateTime = pushVo.createDate;
            switch (detailsVo.messageType) {

            }
            // These fixed sendState and view-type values are written on every pushed SERV message
            // before it is stored.
            detailsVo.sendState = 3;
            detailsVo.messageViewType = "RECEIVE_MESSAGE";

            // renew is true here, and the two-argument overload makes the unread count 1 for each
            // push.
            insertConversation(detailsVo, true);
        }
        // These are set for every chat type; for a non-SERV push, content is null and the intent
        // has no extras.
        messagePushVo.content = chatLastMsg;
        messagePushVo.intentVo = intent;
        messagePushVo.runClass = com.elrivia.ysb.ui.im.activity.IMActivity.class;
    }

    /**
     * 将消息插入会话数据表
     *
     * @param vo
     * @param renew
     */
    public void insertConversation(MessageDetailsVo vo, boolean renew) {
        // Delegates to the three-argument overload with an unread count of 1.
        insertConversation(vo, renew, 1);
    }

    /**
     * Builds the conversation row from the instance fields set in operation and takes only the
     * timestamp from vo, then writes the conversation row followed by the message row.
     */
    public void insertConversation(MessageDetailsVo vo, boolean renew, int unreadCount) {
        //聊天消息
        CommunicationVo communicationVo = new CommunicationVo();
        //设置消息时间戳
        communicationVo.chatDatetime = Long.parseLong(vo.createDateTime);
        communicationVo.chatId = chatId;
        communicationVo.chatName = chatName;
        communicationVo.chatType = chatType;
        communicationVo.chatLastMsg = chatLastMsg;
        communicationVo.chatUnreadMsgCount = unreadCount;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        //插入会话数据表数据
        communicationDao.refreshOneConversation(communicationVo, renew, unreadCount);
        //插入具体聊天会话数据表
        medchatDao.operateMedchatDataTable(vo);
    }

    /**
     * 获取发送端发送的消息内容，不同类型在会话中的显示也是不同的
     * 定制化处理类型只需添加case即可
     */
    private void setContent() {
        // contentVo is parsed for every message type, but only the IMAGE branch reads its custom
        // and operationInfo parts.
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
        // TEXT and FOLLOWUP_VISIT share the text summary; in a non-SERV chat whose servId differs
        // from the logged-in one, sender A's text "hi" becomes "A：hi".
        if (this.messageType.equals("TEXT") || this.messageType.equals("FOLLOWUP_VISIT")) {
            MessageDetailsTxtVo textVo = GsonUtil.gsonToBean(detailsVo.content, MessageDetailsTxtVo.class);
            chatLastMsg = textVo.getText();
            //需要判断是否是自己发送的，群组显示和非群组处理也不同
            if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
            }
        }
        if (this.messageType.equals("IMAGE")) {
            MessageDetailsImageVo imgVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
            // An image with an operation type gets a summary only for ZONE, and any other
            // operation type leaves chatLastMsg unchanged; an image without an operation type gets
            // the generic image text.
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_image);
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_image);
                }
            }
        }

        //兼容性处理
        switch (messageType) {
            // TEXT, FOLLOWUP_VISIT and IMAGE keep the summary set above; every other type gets the
            // compatibility text through compatibleVersion.
            case "TEXT":
            case "FOLLOWUP_VISIT":
            case "IMAGE":
                break;
            default:
                compatibleVersion();
        }

    }

    /**
     * 消息类型兼容性处理
     */
    public void compatibleVersion() {
        // Here the sender prefix uses an ASCII colon, and servId is compared with the doctor
        // login's imUser rather than with loginInfoVo().servId as in setContent.
        chatLastMsg = ResourcesUtil.getString(R.string.str_compatible_version);
        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.doctorLoginInfoVo().imUser)) {
            chatLastMsg = detailsVo.senderInfo.chatName + ":" + chatLastMsg;
        }
    }
}
