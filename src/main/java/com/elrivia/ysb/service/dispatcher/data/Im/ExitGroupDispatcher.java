/*
 * Leaves a chat team after the EXIT_TEAM remote call. The body reached through the closure reads
 * the chat id from state and, in order, deletes the team's members, the team, its web links,
 * images, text records, medchat records and communication entry through the injected DAOs, then
 * bubbles the dispatcher. function itself only builds the join point and hands the closure to
 * RemoteAspectWeave. The DAO fields must already be filled by the component's autowired.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.ConverationLinkDao;
import com.elrivia.ysb.dao.ConversationDateDao;
import com.elrivia.ysb.dao.ConversationImageDao;
import com.elrivia.ysb.dao.ConversationTxtDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChatLinkVo;
import com.elrivia.ysb.model.vo.ChatLogSearchVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryChatAllMemberListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExitGroupDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static description of function's execution once, from the static block, so every
     * call to function reuses ajc$tjp_0.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ExitGroupDispatcher.java", ExitGroupDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.ExitGroupDispatcher", "", "", "", "void"), 73);
    }

    static final void function_aroundBody0(ExitGroupDispatcher target, JoinPoint point) {
        // CHAT_ID must be a String in state.data. The same value is copied into each query object
        // below, and the chatid field keeps it after the call.
        target.chatid = (String) target.state.data.get("CHAT_ID");
        QueryChatAllMemberListVo queryChatAllMemberListVo = new QueryChatAllMemberListVo();
        queryChatAllMemberListVo.setChatTeamId(target.chatid);
        //删除成员
        target.chatTeamMemberDao.deleteByMobile(queryChatAllMemberListVo);
        //删除群组
        QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo();
        queryChatAllListVo.chatTeamId = target.chatid;
        target.chatTeamDao.detele(queryChatAllListVo);
        //删除web 网页链接
        ChatLinkVo chatLinkVo = new ChatLinkVo();
        chatLinkVo.chatId = target.chatid;
        target.converationLinkDao.deleteForChatId(chatLinkVo);
        //删除图片
        ConversationImageVo conversationImageVo = new ConversationImageVo();
        conversationImageVo.chatId = target.chatid;
        target.conversationImageDao.deleteForChatId(conversationImageVo);
        //删除聊天内容
        ChatLogSearchVo chatLogSearchVo = new ChatLogSearchVo();
        chatLogSearchVo.chatId = target.chatid;
        target.conversationTxtDao.deleteForChatId(chatLogSearchVo);
        //删除聊天内容
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = target.chatid;
        target.medchatDao.deleteForChatId(messageDetailsVo);
        //删除comm
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = target.chatid;
        target.communicationDao.delete(communicationVo);
        // Bubbles only after all seven deletes have returned; an exception from any DAO stops the
        // chain before this point.
        target.dispatcher.bubble();
    }

    // the body runs through the remote aspect, which performs the request first
    @AopRemote("EXIT_TEAM")
    @InjectDispatcherMethod
    void function() {
        // The same object is passed as both this and target of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ExitGroupDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    Dispatcher dispatcher;
    State<BaseVo> state;

    /**
     * Set by each run of the body, so it holds the last chat id used.
     */
    String chatid;

    @InjectService
    ConverationLinkDao converationLinkDao;
    @InjectService
    ConversationTxtDao conversationTxtDao;
    @InjectService
    ConversationImageDao conversationImageDao;
    @InjectService
    ConversationDateDao conversationDateDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    CommunicationDao communicationDao;

}
