/*
 * Handles a help-authentication success push by marking the user authenticated and recording the
 * pushed text as a new conversation holding one message. operation sets authFlag to "Y", stores
 * the chat id in state, then calls queryServInfo, which hands a closure to DispatcherAspectWeave
 * to reach queryServInfo_aroundBody0. That body builds a conversation row and a text message row
 * from the push and writes them, plus the chat icon, through the injected DAOs. It also turns off
 * the notification flag on the push.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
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
import com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushHelpAuthSuccessOperPlugin implements IPushOperPlugin<NewServRegisteredVo> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class; operation writes the chat id into its data map, so it must be
     * set before operation runs.
     */
    State state;
    @InjectService
    MedchatDao medchatDao;

    /**
     * Public and replaced on every push, so it always holds the conversation written last.
     */
    public CommunicationVo communicationVo;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ServIconDao servIconDao;
    /**
     * One instance shared by all plugins; disableHtmlEscaping keeps characters such as < and &
     * literal in the stored message JSON, and pretty printing adds line breaks to it.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    static {
        ajc$preClinit();
    }

    /**
     * The signature records one MessagePushVo parameter named vo, so the makeJP call below passes
     * vo as its argument.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PushHelpAuthSuccessOperPlugin.java", PushHelpAuthSuccessOperPlugin.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo",
                "com.elrivia.ysb.base.push.base.plugin.PushHelpAuthSuccessOperPlugin",
                "com.elrivia.ysb.model.push.MessagePushVo", "vo", "", "void"), 78);
    }

    @Override
    public Class getVoType() {
        return NewServRegisteredVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ColleagueRebuildFragment.class, IdentityAuthenticationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<NewServRegisteredVo> vo) {
        ServShareData.loginInfoVo().authFlag = "Y";
        // Keyed servId even though the stored value is the pushed chatId, and put into state
        // before queryServInfo is called.
        state.data.put("servId", vo.pushParam().chatId);
        queryServInfo(vo);
    }

    /**
     * vo.content is used twice: as the conversation's last message, and wrapped in
     * MessageDetailsTxtVo as the custom part that is serialized into the message row.
     */
    static final void queryServInfo_aroundBody0(PushHelpAuthSuccessOperPlugin plugin, MessagePushVo<NewServRegisteredVo> vo, JoinPoint point) {
        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
        imMessageContentVo.custom = new MessageDetailsTxtVo(vo.content);
        MessageDetailsVo tabMedchatDataEntity = new MessageDetailsVo();
        plugin.communicationVo = new CommunicationVo();
        plugin.communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        plugin.communicationVo.chatId = vo.pushParam().chatId;
        plugin.communicationVo.chatName = vo.pushParam().chatName;
        plugin.communicationVo.chatType = vo.pushParam().chatType;
        plugin.communicationVo.chatLastMsg = vo.content;
        // The new conversation starts with exactly one unread message, is not muted and is not
        // marked long-clicked.
        plugin.communicationVo.chatUnreadMsgCount = 1;
        plugin.communicationVo.isDisturb = false;
        plugin.communicationVo.isLongClick = false;
        // Writes happen in this order: conversation, then chat icon, then message row.
        plugin.communicationDao.refreshOneConversation(plugin.communicationVo, true);
        plugin.servIconDao.insertOrUpdate(new ServIconEntity(vo.pushParam().chatId, vo.pushParam().chatIcon));
        tabMedchatDataEntity.chatId = vo.pushParam().chatId;
        // servId comes from the logged-in user, while chatId and chatType come from the push.
        tabMedchatDataEntity.servId = ServShareData.loginInfoVo().servId;
        tabMedchatDataEntity.messageType = "TEXT";
        tabMedchatDataEntity.chatType = vo.pushParam().chatType;
        tabMedchatDataEntity.content = gson.toJson(imMessageContentVo);
        tabMedchatDataEntity.createDateTime = vo.createDate;
        // The message row is stored with receive state 1 and send state 3.
        tabMedchatDataEntity.receiveState = 1;
        tabMedchatDataEntity.sendState = 3;
        plugin.medchatDao.operateMedchatDataTable(tabMedchatDataEntity);
        // Set last, after every write, so a write that throws leaves the flag unchanged.
        vo.isNotification = false;

    }

    @AopDispatcher(QueryFriendListDispatcher.class)
    void queryServInfo(MessagePushVo<NewServRegisteredVo> vo) {
        // The state array order (this, vo, point) must match the casts in
        // PushHelpAuthSuccessOperPlugin$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, vo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        weave.aopMethodInvoke(new PushHelpAuthSuccessOperPlugin$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }


}
