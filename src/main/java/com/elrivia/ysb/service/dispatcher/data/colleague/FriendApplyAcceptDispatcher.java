/*
 * Handles an accepted friend application. function runs under the FRIEND_APPLY_ACCEPT remote
 * aspect, first calling queryServInfo and then bubbling through the Dispatcher. queryServInfo runs
 * under the dispatcher aspect tied to QueryFriendInfoDispatcher and takes the FriendVo stored in
 * State under QUERY_FRIEND_INFO. It refreshes that friend in FriendShareData and writes a
 * conversation row and a chat message announcing the new friend. The DAO fields are filled by the
 * component's autowired, and nothing in this class assigns dispatcher or state.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FriendApplyAcceptDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Shared by all instances; it pretty-prints and has HTML escaping turned off, so characters
     * such as < or & in the text stay literal in the stored JSON.
     */
    private static Gson gson;

    static {
        ajc$preClinit();
        // Runs after ajc$preClinit in the same static block, so both join point parts and gson
        // exist before any instance is used.
        gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    Dispatcher dispatcher;
    State state;

    // AspectJ join point metadata for function() and queryServInfo()
    private static void ajc$preClinit() {
        Factory factory = new Factory("FriendApplyAcceptDispatcher.java", FriendApplyAcceptDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyAcceptDispatcher", "", "", "", "void"), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo",
                "com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyAcceptDispatcher", "", "", "", "void"), 57);
    }

    static final void function_aroundBody0(FriendApplyAcceptDispatcher target, JoinPoint joinPoint) {
        // queryServInfo is called before bubble, so the friend cache update and the conversation
        // and message writes it makes come before the dispatcher is bubbled.
        target.queryServInfo();
        target.dispatcher.bubble();
    }

    /**
     * 同意添加好友申请【好友】
     */
    @AopRemote("FRIEND_APPLY_ACCEPT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new FriendApplyAcceptDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void queryServInfo_aroundBody2(FriendApplyAcceptDispatcher target, JoinPoint joinPoint) {
        // Expects the QUERY_FRIEND_INFO operation data to already hold a FriendVo; the cast fails
        // on any other type.
        FriendVo friendVo = (FriendVo) target.state.getOperationData("QUERY_FRIEND_INFO").object();
        FriendShareData.refreshFriend(friendVo, true);
        // Looks the friend up again by servId after the refresh, so the rows are written from the
        // FriendShareData entry rather than from the raw query result.
        target.instertMedchatTable(FriendShareData.findFriendVo(friendVo.servId));
    }

    @AopDispatcher(QueryFriendInfoDispatcher.class)
    void queryServInfo() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new FriendApplyAcceptDispatcher$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    private void instertMedchatTable(FriendVo friendVo) {
        // The same formatted string, with the friend's servName filled in, becomes both the
        // conversation's last message and the text of the chat message.
        String addFriendFormat = ContextHandler.currentActivity().getResources().getString(R.string.str_add_friend);
        //会话
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = friendVo.servId;
        communicationVo.chatName = friendVo.servName;
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = String.format(addFriendFormat, friendVo.servName);
        // Starts the conversation with one unread message, which matches the single notice message
        // written below.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        //消息
        MessageDetailsTxtVo textVo = new MessageDetailsTxtVo();
        textVo.setTxt(String.format(addFriendFormat,friendVo.servName));
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = friendVo.servId;
        messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        messageDetailsVo.sendState = -1;
        messageDetailsVo.messageType = "MEDCHAT_INFORMATION";
        messageDetailsVo.receiveState = 0;
        // The message body is the text VO serialized to JSON by the shared gson, not the plain
        // string.
        messageDetailsVo.content = gson.toJson(textVo);
        messageDetailsVo.servId = friendVo.servId;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
    }
}
