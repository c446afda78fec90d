package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.PushContent;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;

/**
 * A chat message that arrived (push type IM_MESSAGE, built by PushOperationHandler from the IM
 * message): it is stored in the chat's messages, its conversation takes it as last message, and
 * unless that chat is open on screen it counts as unread and may be notified. The chat tab and
 * the open chat redraw (getRefreshLayoutArr).
 */
public class IMMessageOperPlugin implements IPushOperPlugin<MessageDetailsVo> {
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;

    @Override
    public Class getVoType() {
        return MessageDetailsVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<MessageDetailsVo> messagePushVo) {
        MessageDetailsVo detailsVo = messagePushVo.pushParam();
        if (detailsVo == null || TextUtils.isEmpty(detailsVo.chatId)) {
            return;
        }
        boolean chatOpen = isChatOpen(detailsVo.chatId);
        PushContent.PUSH_NOTIFICATION = !PushContent.ACTIVITY_RUNNING || !chatOpen;

        String chatName = chatName(detailsVo);
        String lastMsg = lastMessage(detailsVo);
        detailsVo.chatName = chatName;
        detailsVo.messageId = messagePushVo.messageId;
        detailsVo.receiveState = 0;
        if (!TextUtils.isEmpty(messagePushVo.createDate)) {
            detailsVo.createDateTime = messagePushVo.createDate;
        }
        detailsVo.sendState = 3;
        detailsVo.messageViewType = "RECEIVE_MESSAGE";

        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = detailsVo.chatId;
        communicationVo.chatName = chatName;
        communicationVo.chatType = detailsVo.chatType;
        communicationVo.chatLastMsg = lastMsg;
        try {
            communicationVo.chatDatetime = Long.parseLong(detailsVo.createDateTime);
        } catch (Exception e) {
            communicationVo.chatDatetime = System.currentTimeMillis();
        }
        communicationDao.refreshOneConversation(communicationVo, !chatOpen, 1);
        medchatDao.operateMedchatDataTable(detailsVo);
        boolean disturb = isDisturb(detailsVo.chatId);
        if (!chatOpen && !disturb) {
            CommunicationFragment.seriaCommunicationMsgCount(1, true);
        }

        Intent intent = new Intent(ContextHandler.getApplication(), IMActivity.class);
        intent.putExtra("CHAT_ID", detailsVo.chatId);
        intent.putExtra("CHAT_TYPE", detailsVo.chatType);
        messagePushVo.title = chatName;
        messagePushVo.content = lastMsg;
        messagePushVo.intentVo = intent;
        messagePushVo.runClass = IMActivity.class;
        messagePushVo.isNotification = PushContent.PUSH_NOTIFICATION && !disturb;
    }

    /**
     * The chat with this id is the one on screen.
     */
    static boolean isChatOpen(String chatId) {
        return ContextHandler.getAppointActivity(IMActivity.class) != null && chatId.equals(IMMessageDataShareData.CHAT_ID);
    }

    private boolean isDisturb(String chatId) {
        QueryChatAllListVo team = ChatTeamShareData.findChatTeam(chatId);
        if (team != null) {
            return team.isDisturb;
        }
        FriendVo friend = FriendShareData.findFriend(chatId);
        return friend != null && friend.isDisturb;
    }

    /**
     * The group's name, the friend's, the IM user's, else the id itself.
     */
    private String chatName(MessageDetailsVo vo) {
        QueryChatAllListVo team = ChatTeamShareData.findChatTeam(vo.chatId);
        if (team != null && !TextUtils.isEmpty(team.chatTeamName)) {
            return team.chatTeamName;
        }
        FriendVo friend = FriendShareData.findFriend(vo.chatId);
        if (friend != null && !TextUtils.isEmpty(friend.servName)) {
            return friend.servName;
        }
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(vo.chatId);
        if (user == null) {
            // Not cached yet: synced from the IM server, so the chat rows find the sender's
            // profile (avatar) later.
            NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(vo.chatId));
        } else if (!TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        return vo.chatId;
    }

    /**
     * What the conversation list shows of the message.
     */
    private String lastMessage(MessageDetailsVo vo) {
        String text;
        switch (vo.messageType == null ? "" : vo.messageType) {
            case "TEXT":
            case "FOLLOWUP_VISIT":
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(vo.content, MessageDetailsTxtVo.class);
                text = txtVo == null || txtVo.getText() == null ? "" : txtVo.getText();
                break;
            case "IMAGE":
                text = ResourcesUtil.getString(R.string.str_item_content_image);
                break;
            case "VOICE":
                text = ResourcesUtil.getString(R.string.str_item_content_voice);
                break;
            case "VIDEO":
                text = ResourcesUtil.getString(R.string.str_item_content_video);
                break;
            case "FILE":
                text = ResourcesUtil.getString(R.string.str_item_content_file);
                break;
            case "LOCATION":
                text = ResourcesUtil.getString(R.string.str_item_content_location);
                break;
            default:
                text = ResourcesUtil.getString(R.string.str_compatible_version);
                break;
        }
        // In a group the sender's name goes first.
        if (!"SERV".equals(vo.chatType) && vo.senderInfo != null && !TextUtils.isEmpty(vo.senderInfo.chatName)) {
            text = vo.senderInfo.chatName + "：" + text;
        }
        return text;
    }
}
