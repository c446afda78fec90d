/*
 * Handles a push that carries chat team info. operation wraps the team in a QueryChatAllListVo,
 * puts it in the shared state under IM_TEAM_INFO and calls syncGroupInfo. syncGroupInfo hands a
 * closure of insertConversation to DispatcherAspectWeave, so whether and when that body runs is
 * decided there, with RefreshGroupInfoDispatcher named by the annotation. insertConversation
 * writes a conversation row and a MEDCHAT_INFORMATION message row through the injected DAOs, then
 * refreshes the chat list or chat screen if one is current.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationTipsMessageVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeChatTeamNameMessagePlugin implements IPushOperPlugin<CommunicationTipsMessageVo> {
    /**
     * Static join point description, built once when the class initialises and reused by every
     * syncGroupInfo call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * One Gson shared by all instances; disableHtmlEscaping keeps characters such as < and =
     * literal in the stored JSON, and pretty printing adds line breaks to it.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    /**
     * operation writes into state.data, so state must be set before the first push arrives.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeChatTeamNameMessagePlugin.java",
                ChangeChatTeamNameMessagePlugin.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo",
                "com.elrivia.ysb.base.push.base.plugin.ChangeChatTeamNameMessagePlugin",
                "java.lang.String:com.elrivia.ysb.model.vo.QueryChatAllListVo", "content:queryChatInfoVo", "", "void"),
                79);
    }

    @Override
    public Class getVoType() {
        return CommunicationTipsMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // The same two screen classes are checked again in insertConversation before it triggers a
        // refresh.
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<CommunicationTipsMessageVo> pushVo) {
        CommunicationTipsMessageVo communicationTipsMessageVo = pushVo.pushParam();
        // A push with no team info or an empty chatId is ignored: nothing is stored, and
        // isNotification keeps its incoming value.
        if (communicationTipsMessageVo.teamInfo != null && !TextUtils.isEmpty(communicationTipsMessageVo.teamInfo.chatId)) {
            QueryChatAllListVo chatInfoVo = new QueryChatAllListVo(communicationTipsMessageVo.teamInfo);
            // servChatStatus from the push becomes the kicked flag on the stored chat info.
            chatInfoVo.setKicked(communicationTipsMessageVo.servChatStatus);
            state.data.put("IM_TEAM_INFO", chatInfoVo);
            // Going through syncGroupInfo rather than calling insertConversation directly lets the
            // dispatcher aspect act around the database writes.
            syncGroupInfo(pushVo.content, chatInfoVo);
            // The key is the tag followed by the servId and chatId. For example, servId s1 and
            // chatId c9 give UNREAD_VOICE_COUNT_TAGs1c9, which is reset to 0. This needs login
            // info to be present.
            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + communicationTipsMessageVo.teamInfo.chatId, 0);
            // Only pushes that passed the team check have their system notification suppressed.
            pushVo.isNotification = false;
        }
    }

    // Original body of syncGroupInfo, invoked through the dispatcher aspect
    static final void syncGroupInfo_aroundBody0(ChangeChatTeamNameMessagePlugin plugin, String content, QueryChatAllListVo queryChatInfoVo,
            JoinPoint point) {
        plugin.insertConversation(content, queryChatInfoVo);
    }

    @AopDispatcher(value = RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo(String content, QueryChatAllListVo queryChatInfoVo) {
        // The join point is built per call, with this as both the executing object and the target,
        // and with content and chat info as its arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, content, queryChatInfoVo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the casts in the closure's run: plugin at 0, content at 1, chat
        // info at 2, join point at 3.
        Object[] args = {this, content, queryChatInfoVo, point};
        weave.aopMethodInvoke(new ChangeChatTeamNameMessagePlugin$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public void insertConversation(String content, QueryChatAllListVo queryChatInfoVo) {
        // A null chat info or an empty chatTeamId returns before any database write or screen
        // refresh.
        if (queryChatInfoVo == null || TextUtils.isEmpty(queryChatInfoVo.chatTeamId))
            return;
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = queryChatInfoVo.chatTeamId;
        communicationVo.chatName = queryChatInfoVo.chatTeamName;
        communicationVo.chatType = queryChatInfoVo.chatTeamType;
        communicationVo.chatLastMsg = content;
        // One timestamp serves both rows. The message's createDateTime is the same millisecond
        // value written as a decimal string, for example 1700000000000 becomes "1700000000000".
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationDao.refreshOneConversation(communicationVo, false);

        MessageDetailsVo chatInfo = new MessageDetailsVo();
        chatInfo.chatId = communicationVo.chatId;
        chatInfo.servId = ServShareData.loginInfoVo().servId;
        chatInfo.createDateTime = String.valueOf(communicationVo.getChatDatetime());
        chatInfo.sendState = -1;
        MessageDetailsTxtVo imMessageContentVo = new MessageDetailsTxtVo(content);
        // The push text is stored as the JSON form of a MessageDetailsTxtVo.
        chatInfo.content = gson.toJson(imMessageContentVo);
        chatInfo.chatType = communicationVo.chatType;
        chatInfo.messageType = "MEDCHAT_INFORMATION";
        medchatDao.operateMedchatDataTable(chatInfo);
        Object current = ContextHandler.current();
        // isAssignableFrom also accepts subclasses of the two screens. Any other current context
        // gets no refresh.
        if (CommunicationFragment.class.isAssignableFrom(current.getClass()) || IMActivity.class.isAssignableFrom(current.getClass())) {
            // Posting to the current activity's UI thread makes processPush run there, whatever
            // thread insertConversation was called on.
            ContextHandler.currentActivity().runOnUiThread(() -> LifecycleHandler.processPush(current));
        }
    }
}
