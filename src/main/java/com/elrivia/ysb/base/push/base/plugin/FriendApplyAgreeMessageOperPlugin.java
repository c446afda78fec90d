/*
 * Handles a push saying a friend request was accepted. It puts the applicant's servId in state,
 * runs a friend-info query through the dispatcher aspect, marks the stored application accepted
 * and caches the applicant's icon. It then writes a SERV conversation with one unread message plus
 * a text message, and flags the push as a notification that opens IMActivity on that chat. The
 * query body refreshes shared friend data and, when a personal-detail or colleague screen is
 * current, updates its state on the UI thread.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.push.NewFriendApplyVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendInfoDispatcher;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FriendApplyAgreeMessageOperPlugin implements IPushOperPlugin<NewFriendApplyVo> {
    /**
     * Static join-point descriptor for queryServInfo. ajc$preClinit fills it in the static block,
     * before any instance can call queryServInfo.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static Gson gson;
    @InjectService
    FriendApplyDao friendApplyDao;
    @InjectService
    ServIconDao servIconDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;

    static {
        // This runs before the Gson setup, so the descriptor exists as soon as the class is
        // initialized.
        ajc$preClinit();
        gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FriendApplyAgreeMessageOperPlugin.java", FriendApplyAgreeMessageOperPlugin.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo",
                        "com.elrivia.ysb.base.push.base.plugin.FriendApplyAgreeMessageOperPlugin", "", "", "", "void"), 118);
    }

    @Override
    public Class getVoType() {
        return NewFriendApplyVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, ColleagueRebuildFragment.class, IMActivity.class, PersonalDetailActivity.class};
    }

    @Override
    public void operation(MessagePushVo<NewFriendApplyVo> msg) {
        // The applicant's servId goes into state.data before queryServInfo runs, so the value is
        // in place for the query. state must already be set at this point.
        state.data.put("servId", msg.pushParam().servId);
        queryServInfo();
        // Status "1" is written onto the push payload itself, which is then passed to
        // friendApplyDao.update.
        msg.pushParam().status = "1";
        friendApplyDao.update(msg.pushParam());
        servIconDao.insertOrUpdate(new ServIconEntity(msg.pushParam().servId, msg.pushParam().servIcon));
        MessageDetailsTxtVo txtVo = new MessageDetailsTxtVo(msg.content);
        MessageDetailsVo messageDetails = new MessageDetailsVo();
        // chatId and servId are both the applicant's servId, so the message is filed under the
        // chat with the applicant.
        messageDetails.chatId = msg.pushParam().servId;
        messageDetails.createDateTime = DateUtil.getCurrentTimeStr();
        messageDetails.sendState = -1;
        messageDetails.messageType = "MEDCHAT_INFORMATION";
        messageDetails.receiveState = 0;
        messageDetails.content = gson.toJson(txtVo);
        messageDetails.servId = msg.pushParam().servId;
        // The push title becomes the conversation name. The push text becomes both the
        // conversation's last message and the body stored in the message.
        insertConversation(messageDetails, msg.content, msg.title,msg.pushParam().servIcon);
        msg.isNotification = true;
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        intent.putExtra("CHAT_ID", messageDetails.chatId);
        intent.putExtra("CHAT_TYPE", "SERV");
        msg.intentVo = intent;
        msg.runClass = IMActivity.class;
    }

    /**
     * Writes the conversation row before the message. The row always opens with one unread
     * message, not disturbed, and is stamped with the current time rather than a push date.
     */
    public void insertConversation(MessageDetailsVo msg, String content, String servName, String serIcon) {
        CommunicationVo communication = new CommunicationVo();
        communication.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communication.chatId = msg.chatId;
        communication.chatName = servName;
        communication.chatIcon = serIcon;
        communication.chatType = "SERV";
        communication.chatLastMsg = content;
        communication.chatUnreadMsgCount = 1;
        communication.isDisturb = false;
        communication.isLongClick = false;
        communicationDao.refreshOneConversation(communication, true);
        medchatDao.operateMedchatDataTable(msg);
    }

    static final void queryServInfo_aroundBody0(FriendApplyAgreeMessageOperPlugin plugin, JoinPoint joinPoint) {
        // Reads the result stored under QUERY_FRIEND_INFO in the plugin's state, so that entry
        // must be present when this body runs.
        FriendVo friend = (FriendVo) plugin.state.getOperationData("QUERY_FRIEND_INFO").object();
        //刷新数据
        FriendShareData.refreshFriend(friend, true);
        Object current = ContextHandler.current();
        // isAssignableFrom also matches subclasses of either screen. Any other current context
        // gets no state update.
        if (PersonalDetailActivity.class.isAssignableFrom(current.getClass()) || ColleagueRebuildFragment.class.isAssignableFrom(current.getClass())) {
            // The update is posted through runOnUiThread of the current activity, so the refresh
            // runs on the UI thread whichever thread runs this body.
            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FluxHandler.getState(ContextHandler.current()).update();
                }
            });
        }
    }

    @AopDispatcher(QueryFriendInfoDispatcher.class)
    void queryServInfo() {
        // Builds the join point from the static descriptor and wraps this plugin and the join
        // point, in that order, in a closure. aopMethodInvoke receives the closure, so
        // queryServInfo_aroundBody0 runs only when the weave invokes it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureArgs = {this, joinPoint};
        weave.aopMethodInvoke(new FriendApplyAgreeMessageOperPlugin$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

}
