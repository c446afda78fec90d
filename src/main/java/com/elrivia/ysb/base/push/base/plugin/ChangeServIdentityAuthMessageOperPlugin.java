/*
 * Handles a push announcing a new chat. operation first calls queryServInfo, which the dispatcher
 * aspect wraps with QueryFriendListDispatcher. It then saves the chat icon, stores the push text
 * as a received TEXT message and as the conversation's last message with one unread, and finally
 * attaches an Intent that opens IMActivity on that chat. The injected DAOs and a current activity
 * are required before operation runs.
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
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.NewServRegisteredVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeServIdentityAuthMessageOperPlugin implements IPushOperPlugin<NewServRegisteredVo> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Per-instance Gson with pretty printing and no HTML escaping, used to serialise message
     * content.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeServIdentityAuthMessageOperPlugin.java",
                ChangeServIdentityAuthMessageOperPlugin.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo",
                "com.elrivia.ysb.base.push.base.plugin.ChangeServIdentityAuthMessageOperPlugin", "", "", "", "void"),
                106);
    }

    @Override
    public Class getVoType() {
        return NewServRegisteredVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<NewServRegisteredVo> pushVo) {
        // This runs before any local write, so an exception from it stops operation before the
        // icon or message is saved.
        queryServInfo();
        // The icon is stored against the chatId from the push payload; every later field is read
        // from the same pushParam result.
        servIconDao.insertOrUpdate(new ServIconEntity(pushVo.pushParam().chatId, pushVo.pushParam().chatIcon));
        IMMessageContentVo content = new IMMessageContentVo();
        // The text is nested under the custom field of an IMMessageContentVo, so the stored JSON
        // is one level deeper than in ChangeChatTeamNameMessagePlugin.
        content.custom = new MessageDetailsTxtVo(pushVo.content);
        MessageDetailsVo chatInfo = new MessageDetailsVo();
        chatInfo.chatId = pushVo.pushParam().chatId;
        // The message time is a string from getCurrentTimeStr, while the conversation time comes
        // from a separate millisecond clock read.
        chatInfo.createDateTime = DateUtil.getCurrentTimeStr();
        chatInfo.messageType = "TEXT";
        chatInfo.receiveState = 1;
        chatInfo.chatType = pushVo.pushParam().chatType;
        chatInfo.chatName = pushVo.pushParam().chatName;
        chatInfo.sendState = 3;
        pushVo.isNotification = false;
        chatInfo.content = gson.toJson(content);
        CommunicationVo conversationVo = new CommunicationVo();
        conversationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        conversationVo.chatId = pushVo.pushParam().chatId;
        conversationVo.chatName = pushVo.pushParam().chatName;
        conversationVo.chatType = pushVo.pushParam().chatType;
        conversationVo.chatLastMsg = pushVo.content;
        // The new conversation starts with exactly one unread message.
        conversationVo.chatUnreadMsgCount = 1;
        conversationVo.isDisturb = pushVo.pushParam().isDisturb;
        conversationVo.isLongClick = false;
        // The conversation row is written before the message row.
        communicationDao.refreshOneConversation(conversationVo, true);
        medchatDao.operateMedchatDataTable(chatInfo);

        // The Intent is created with the current activity as its context and carries the chat id,
        // type and name as extras.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        intent.putExtra("CHAT_ID", pushVo.pushParam().chatId);
        intent.putExtra("CHAT_TYPE", pushVo.pushParam().chatType);
        intent.putExtra("CHAT_NAME", pushVo.pushParam().chatName);
        // This overrides the earlier false, so on return the push is marked for notification, with
        // IMActivity as its target.
        pushVo.isNotification = true;
        pushVo.intentVo = intent;
        pushVo.runClass = IMActivity.class;
    }

    @AopDispatcher(QueryFriendListDispatcher.class)
    void queryServInfo() {
        // Join point with no arguments, since queryServInfo takes none.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the closure's casts: plugin at 0, join point at 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ChangeServIdentityAuthMessageOperPlugin$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // Original body of queryServInfo is empty; the dispatcher does the work
    static final void queryServInfo_aroundBody0(ChangeServIdentityAuthMessageOperPlugin plugin, JoinPoint point) {
    }
}
