/*
 * Decides whether an outgoing chat message may be sent, based on the chat type stored in shared
 * state. function reads the chat id, type, message, push data and message type from state.data,
 * and resets IM_MESSAGE_IS_SEND to false. It then sends group types to chatGroupHandle and SERV to
 * chatSingleHandle. The single path checks the friend record. The group path checks whether the
 * group is in effect and whether the user was kicked; if the group is not yet in effect, isEffect
 * (run through an AOP dispatcher) activates it and stores a first-message record. A blocked
 * message is stored with sendState 1 and seqNbr copied from its id, and the flag stays false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class IMSendMessageOperDispatcher {
    @InjectService
    MedchatDao           medchatDao;
    @InjectService
    CommunicationDao     communicationDao;
    @InjectService
    ChatTeamDao          chatTeamDao;
    @InjectService
    IMGroupChatManager   imGroupChatManager;
    Dispatcher           dispatcher;
    State                state;
    /**
     * These fields are filled from state.data at the start of each function call, and the handlers
     * below read them instead of taking parameters.
     */
    private String       chatId;
    /**
     * Pretty-printing Gson with HTML escaping turned off; it is used to serialize the
     * friend-deleted reminder text.
     */
    private Gson         gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private IMMessageVo  imMessage;
    private MessagePushVo messagePush;
    private String       chatType;
    private String       messageType;

    @InjectDispatcherMethod
    void function() {
        // Prepares and autowires the group chat manager on every call, before chatGroupHandle or
        // isEffect use it.
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);
        try {
            // The flag starts false, so any path that does not set it true leaves the message
            // unsent.
            state.data.put("IM_MESSAGE_IS_SEND", false);
            chatId = (String) state.data.get("CHAT_ID");
            chatType = (String) state.data.get("CHAT_TYPE");
            imMessage = (IMMessageVo) state.data.get("IM_MESSAGE_VO");
            messagePush = (MessagePushVo) state.data.get("IM_MESSAGE_PUSH_VO");
            messageType = (String) state.data.get("IM_SEND_MESSAGE_TYPE");
            // A null chatType throws NullPointerException here, which the catch only prints, so
            // nothing bubbles. An unlisted type also matches no case and does not bubble.
            switch (chatType) {
                case "CHAT":
                case "TEAM":
                case "EDITOR":
                case "C_EDU":
                case "D_EDU":
                    // No bubble here, because chatGroupHandle bubbles itself, either directly or
                    // through isEffect.
                    chatGroupHandle();
                    break;

                case "SERV":
                    chatSingleHandle();
                    // Bubbles whatever chatSingleHandle decided, including when no friend record
                    // was found and the flag is still false.
                    dispatcher.bubble();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void chatSingleHandle() {
        // With no friend record nothing is stored and the flag stays false.
        if (FriendShareData.findFriendVo(chatId) != null) {

            if (!FriendShareData.findFriendVo(chatId).isDelete) {//好友关系是否正常
                state.data.put("IM_MESSAGE_IS_SEND", true);//好友关系正常，消息可以发送
            } else {
                //入库
                imMessage.message.sendState = 1;
                // Marks the message as a failed send: sendState 1 and seqNbr set to the message's
                // own id, then persisted.
                imMessage.message.seqNbr = imMessage.message.id;
                medchatDao.update(imMessage.message);

                //提醒文案
                TextContentVo textContentVo = new TextContentVo();
                // The reminder text is the friend's serv name followed by the friend-apply string
                // resource.
                textContentVo.setText(FriendShareData.findFriendVo(chatId).getServName() + ContextHandler.currentActivity().getResources().getString(R.string.str_chat_friend_apply));
                MessageDetailsVo messageDetailsVo = new MessageDetailsVo(chatType, chatId, ServShareData.loginInfoVo().servId, "FRIEND_DEL", gson.toJson(textContentVo), DateUtil.getCurrentTimeStr(), -1, 0);//构造消息体
                IMMessageVo imMessageVo = new IMMessageVo();//构造头部
                imMessageVo.message = messageDetailsVo;//封装消息体
                // Replaces IM_MESSAGE_VO in state with the FRIEND_DEL reminder, so later stages
                // see the reminder instead of the original message.
                state.data.put("IM_MESSAGE_VO", imMessageVo);//装载数据进data
                medchatDao.operateMedchatDataTable(messageDetailsVo);
            }
        }

    }


    public void chatGroupHandle() {
        // A group that is not in effect goes through isEffect, which sets the flag and bubbles, so
        // this branch must not bubble again.
        if (!imGroupChatManager.groupChatIsEffect(chatId)) {//判断是不是群聊是否生效
            state.data.put("chatTeamId", chatId);
            isEffect();//独立切面处理， 切面处理结束会调用dispatcher.bubble();
        } else {
            if (imGroupChatManager.getIsKickedStatus(chatId)) {//是否被踢出群聊,
                //入库
                imMessage.message.sendState = 1;
                imMessage.message.seqNbr = imMessage.message.id;
                medchatDao.update(imMessage.message);
                // The kicked branch stores the failed message and updates state without setting
                // the flag.
                state.update();
            } else {
                state.data.put("IM_MESSAGE_IS_SEND", true);//群聊生效，消息可以发送。数据域处理，控制继续走
            }
            // Both in-effect branches bubble; only the non-kicked one has the flag set true.
            dispatcher.bubble();
        }

    }

    /**
     * Marks the group as in effect in the cache and in the chat team table, builds a
     * FIRST_GROUP_MESSAGE system record, writes it through operateMedchatDataTable, then sets
     * IM_MESSAGE_IS_SEND to true and bubbles.
     */
    @AopDispatcher(GroupEffectDispatcher.class)
    public void isEffect() {
        //修改chtaTeam表中isEffect

        QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo();
        // The cached team is only updated if it is present; the table update below runs either
        // way.
        if (ChatTeamShareData.findChatTeam(chatId) != null) {
            ChatTeamShareData.findChatTeam(chatId).isEffect = true;
        }
        queryChatAllListVo.isEffect = true;
        queryChatAllListVo.chatTeamId = chatId;
        chatTeamDao.updateEffcet(queryChatAllListVo);

        //APP 进群首条消息通知 对应  FIRST_GROUP_MESSAGE
        MessagePushVo<MessageDetailsVo> chatTeamVoMessagePushVo = new MessagePushVo<>();
        IMMessageContentVo msgContent = new IMMessageContentVo();
        msgContent.custom = new MessageDetailsTxtVo(ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_chat_group_start));
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo("SYSTEM_INFORMATION", chatType, chatId, ServShareData.loginInfoVo().servId, "FIRST_GROUP_MESSAGE", GsonUtil.gsonString(msgContent), DateUtil.getCurrentTimeStr(), -1, 0);
        switch (chatType) {
            case "SERV":
                messageDetailsVo.chatName = (String) state.data.get("IM_TOP_TITLE");
                chatTeamVoMessagePushVo.title = ServShareData.loginInfoVo().servName;
                messageDetailsVo.senderInfo = imGroupChatManager.getSerderInfo();
                chatTeamVoMessagePushVo.content = ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_chat_group_start);
                break;
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "C_EDU":
            case "D_EDU":
                // getChatTeamInfo must return non-null here, because its chatName is read on the
                // next lines.
                messageDetailsVo.teamInfo = imGroupChatManager.getChatTeamInfo(chatId);
                messageDetailsVo.senderInfo = imGroupChatManager.getSerderInfo();
                messageDetailsVo.chatName = messageDetailsVo.teamInfo.chatName;
                chatTeamVoMessagePushVo.content = ServShareData.loginInfoVo().servName + ":" + ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_chat_group_start);
                break;
        }

        chatTeamVoMessagePushVo.pushParam = messageDetailsVo;
        chatTeamVoMessagePushVo.pushType = "IM_MESSAGE";
        // createDate is the current time formatted as yyyy-MM-dd HH:mm:ss.
        chatTeamVoMessagePushVo.createDate = DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss");
        // The record is written before the flag is set and control bubbles on.
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        state.data.put("IM_MESSAGE_IS_SEND", true);
        dispatcher.bubble();
    }
}
