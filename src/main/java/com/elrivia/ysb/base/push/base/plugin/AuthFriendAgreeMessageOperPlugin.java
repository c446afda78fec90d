/*
 * Handles a push saying a friend request was accepted. operation puts the friend's servId into
 * shared state and calls queryServInfo. That call goes through DispatcherAspectWeave under the
 * QueryFriendListDispatcher annotation, and its body only raises FriendShareData's refresh flag.
 * operation then marks the apply record as agreed, saves the friend's icon, and writes a text
 * message and a SERV conversation row via insertConversation. Finally it sets up a notification
 * that opens IMActivity on that chat. The static Gson and the join point metadata are built once
 * in the static initializer. The state and DAO fields must be non-null before operation runs.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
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
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AuthFriendAgreeMessageOperPlugin implements IPushOperPlugin<NewFriendApplyVo> {

    /**
     * Stays null until the static block has run ajc$preClinit. queryServInfo passes it to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    FriendApplyDao friendApplyDao;
    @InjectService
    ServIconDao servIconDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;

    private static Gson gson;

    static {
        ajc$preClinit();
        gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }

    // Join point metadata for the woven queryServInfo dispatcher call
    private static void ajc$preClinit() {
        Factory factory = new Factory("AuthFriendAgreeMessageOperPlugin.java", AuthFriendAgreeMessageOperPlugin.class);
        // The class name, method name and void return must match queryServInfo, so the join point
        // describes the method actually advised.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo",
                        "com.elrivia.ysb.base.push.base.plugin.AuthFriendAgreeMessageOperPlugin", "", "", "", "void"), 115);
    }

    @Override
    public Class getVoType() {
        return NewFriendApplyVo.class;
    }

    /**
     * 1、刷新联盟聊天列表
     * 2、刷新联盟通讯录
     * 3、刷新IM页面
     * 4、刷新个人信息
     */
    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, ColleagueRebuildFragment.class, IMActivity.class, PersonalDetailActivity.class};
    }

    @Override
    public void operation(MessagePushVo<NewFriendApplyVo> vo) {
        // servId is placed in state.data before queryServInfo is called, so it is already present
        // when the dispatcher aspect runs.
        state.data.put("servId", vo.pushParam().servId);
        queryServInfo();
        // status is changed on the push object itself, and that same object is then passed to
        // update, so the stored apply record gets the new value.
        vo.pushParam().status = "1";//已同意
        friendApplyDao.update(vo.pushParam());
        //插入好友头像
        servIconDao.insertOrUpdate(new ServIconEntity(vo.pushParam().servId, vo.pushParam().servIcon));
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo(vo.content);
        MessageDetailsVo messageVo = new MessageDetailsVo();
        // chatId and servId both hold the friend's id, so the message goes into the one-to-one
        // chat with that friend.
        messageVo.chatId = vo.pushParam().servId;
        // Uses the current time as a string, not the push's createDate.
        messageVo.createDateTime = DateUtil.getCurrentTimeStr();
        // These fixed sendState and receiveState values differ from the 3 and 1 used by the other
        // two plugins.
        messageVo.sendState = -1;
        messageVo.messageType = "MEDCHAT_INFORMATION";
        messageVo.receiveState = 0;
        // The body is the pretty-printed JSON of a MessageDetailsTxtVo built from the push text.
        messageVo.content = gson.toJson(messageDetailsTxtVo);
        messageVo.servId = vo.pushParam().servId;
        // 创建会话表记录
        insertConversation(messageVo, vo.content, vo.title, vo.pushParam().servIcon);
        vo.isNotification = true;
        // The Intent is built with the activity returned by ContextHandler.currentActivity(). It
        // opens the SERV chat whose id is messageVo.chatId.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        intent.putExtra("CHAT_ID", messageVo.chatId);
        intent.putExtra("CHAT_TYPE", "SERV");
        vo.intentVo = intent;
        vo.runClass = IMActivity.class;
    }

    /**
     * Real body of queryServInfo, reached through
     * AuthFriendAgreeMessageOperPlugin$AjcClosure1.run. The join point argument is not read.
     */
    static final void queryServInfo_aroundBody0(AuthFriendAgreeMessageOperPlugin plugin, JoinPoint joinPoint) {
        FriendShareData.setRefresh(true);
    }

    /**
     * Calling this does not run the body directly. It builds a join point, packs this object and
     * the join point into a closure, and hands the closure to
     * DispatcherAspectWeave.aopMethodInvoke. Running the closure then reaches
     * queryServInfo_aroundBody0.
     */
    @AopDispatcher(QueryFriendListDispatcher.class)
    void queryServInfo() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order matters: the closure's run casts slot 0 to the plugin and slot 1 to the JoinPoint.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new AuthFriendAgreeMessageOperPlugin$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Writes a conversation row with the chat type fixed to SERV and the given title, icon and
     * last message, then stores messageVo. messageVo.chatId must already be set.
     */
    public void insertConversation(MessageDetailsVo messageVo, String content, String title, String icon) {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messageVo.chatId;
        communicationVo.chatName = title;
        communicationVo.chatIcon = icon;
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = content;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        medchatDao.operateMedchatDataTable(messageVo);
    }
}
