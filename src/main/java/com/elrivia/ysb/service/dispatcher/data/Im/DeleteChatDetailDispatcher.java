package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.ConverationLinkDao;
import com.elrivia.ysb.dao.ConversationDateDao;
import com.elrivia.ysb.dao.ConversationImageDao;
import com.elrivia.ysb.dao.ConversationTxtDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.ConversationDateVo;
import com.elrivia.ysb.model.vo.ChatLinkVo;
import com.elrivia.ysb.model.vo.ChatLogSearchVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ConversationImageVo;

/**
 * 清空会话的聊天记录
 */
public class DeleteChatDetailDispatcher {
    Dispatcher dispatcher;
    State state;

    @InjectService
    CommunicationDao dao;
    @InjectService
    ConverationLinkDao converationLinkDao;
    @InjectService
    ConversationTxtDao conversationTxtDao;
    @InjectService
    ConversationImageDao conversationImageDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    @InjectService
    ConversationDateDao conversationDateDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    /**
     * Kept as a field, so it holds the chat id of the last call; each function() sets it again.
     */
    String chatid;

    @InjectDispatcherMethod
    void function() {
        // CHAT_ID must be in state before dispatch, since every delete below filters on it. The
        // clear that follows empties all cached message data, not just this chat's.
        chatid = (String) state.data.get("CHAT_ID");
        //清空内存
        IMMessageDataShareData.findMessageData().clear();
        //删除 会话链接
        ChatLinkVo converationLink = new ChatLinkVo();
        converationLink.chatId = chatid;
        // Each delete gets a fresh VO with only the chat id set.
        converationLinkDao.deleteForChatId(converationLink);

        //删除 图片消息
        ConversationImageVo conversationImage = new ConversationImageVo();
        conversationImage.chatId = chatid;
        conversationImageDao.deleteForChatId(conversationImage);

        //删除 文本消息
        ChatLogSearchVo conversationTxt = new ChatLogSearchVo();
        conversationTxt.chatId = chatid;
        conversationTxtDao.deleteForChatId(conversationTxt);

        //删除 消息信息
        MessageDetailsVo medchat = new MessageDetailsVo();
        medchat.chatId = chatid;
        medchatDao.deleteForChatId(medchat);

        //删除 消息日期
        ConversationDateVo dateData = new ConversationDateVo();
        // Date records key on conversationId, not chatId; the same chat id goes there.
        dateData.conversationId = chatid;
        conversationDateDao.deleteForChatId(dateData);

        //清空 会话的最后一条消息
        CommunicationVo communication = new CommunicationVo();
        communication.chatId = chatid;
        communication.chatLastMsg = "";
        // The communication row is updated, not deleted; only its last message is blanked.
        dao.updateLastMsg(communication);
        // There is no rollback. If a DAO call throws, earlier deletes stay done and bubble() is
        // not reached.
        dispatcher.bubble();
    }

}
