/*
 * Handles a pushed group tip message. operation turns the notification off. When the push carries
 * a team with a chat id, it builds a chat-info object, puts it in the shared state under
 * IM_TEAM_INFO, routes the group sync through the dispatcher aspect and resets that chat's unread
 * voice counter. The aspect's closure calls back into syncGroupInfo_aroundBody0, which goes on
 * only for non-empty content. insertConversation then updates the conversation list, writes a text
 * message row and refreshes the current screen if it is the conversation list or the chat page.
 * operation reads state and both DAOs, so they must be set before it runs.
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

// 群组提示消息入库推送
public class CommunicationTipsMessagePlugin implements IPushOperPlugin<CommunicationTipsMessageVo> {
    /**
     * Static description of the syncGroupInfo execution join point, built once in the static
     * initializer and reused by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Shared by all instances. Pretty printing is on and HTML escaping is off, so tip text
     * containing < or & is stored as typed.
     */
    private static Gson gson;

    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;

    static {
        // Must run before any syncGroupInfo call, because that method passes ajc$tjp_0 to
        // Factory.makeJP.
        ajc$preClinit();
        gson = new GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
    }

    /**
     * Shared state map; operation writes the built chat info into it before the sync runs.
     */
    State state;

    // 切面连接点的静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("CommunicationTipsMessagePlugin.java", CommunicationTipsMessagePlugin.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo",
                        "com.elrivia.ysb.base.push.base.plugin.CommunicationTipsMessagePlugin",
                        "java.lang.String:com.elrivia.ysb.model.vo.QueryChatAllListVo:com.elrivia.ysb.model.push.MessagePushVo",
                        "content:queryChatInfoVo:messagePushVo", "", "void"), 75);
    }

    @Override
    public Class getVoType() {
        return CommunicationTipsMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<CommunicationTipsMessageVo> messagePushVo) {
        // 提示消息不需要消息通知
        messagePushVo.isNotification = false;
        // Both a team object and a non-empty chat id are required; otherwise the only effect is
        // that the notification is off.
        if (messagePushVo.pushParam().teamInfo != null &&
                !TextUtils.isEmpty(messagePushVo.pushParam().teamInfo.chatId)) {

            QueryChatAllListVo queryChatInfoVo = new QueryChatAllListVo(messagePushVo.pushParam().teamInfo);
            // servChatStatus is copied onto the chat info as its kicked flag.
            queryChatInfoVo.setKicked(messagePushVo.pushParam().servChatStatus);
            // 更改群信息
            state.data.put("IM_TEAM_INFO", queryChatInfoVo);
            syncGroupInfo(messagePushVo.content, queryChatInfoVo, messagePushVo);
            // The key joins the logged-in user's servId with the chat id, so each user and group
            // keeps its own counter, reset here to 0.
            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messagePushVo.pushParam().teamInfo.chatId, 0);
        }
    }

    // 更新群信息的实际处理，由切面闭包调用
    static final void syncGroupInfo_aroundBody0(CommunicationTipsMessagePlugin plugin, String content, QueryChatAllListVo queryChatInfoVo, MessagePushVo messagePushVo, JoinPoint joinPoint) {
        // Null or empty content skips all storage and the screen refresh.
        if (!TextUtils.isEmpty(content)) {
            plugin.insertConversation(content, queryChatInfoVo, messagePushVo);
        }
    }

    // 更新群信息
    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo(String content, QueryChatAllListVo queryChatInfoVo, MessagePushVo<CommunicationTipsMessageVo> messagePushVo) {
        // Instead of running the body directly, the arguments are wrapped in a join point and a
        // closure and handed to DispatcherAspectWeave.aopMethodInvoke; the body runs only when the
        // closure's run is invoked.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{content, queryChatInfoVo, messagePushVo});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, content, queryChatInfoVo, messagePushVo, joinPoint};
        weave.aopMethodInvoke(new CommunicationTipsMessagePlugin$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    // 聊天列表显示处理
    public void insertConversation(String content, QueryChatAllListVo queryChatInfoVo, MessagePushVo<CommunicationTipsMessageVo> messagePushVo) {
        // A team id is required. It is a separate field from the chat id checked in operation, so
        // an empty chatTeamId still skips everything here.
        if (queryChatInfoVo != null && !TextUtils.isEmpty(queryChatInfoVo.chatTeamId)) {
            CommunicationVo communicationVo = new CommunicationVo();
            communicationVo.chatId = queryChatInfoVo.chatTeamId;
            communicationVo.chatType = queryChatInfoVo.chatTeamType;
            communicationVo.chatName = queryChatInfoVo.chatTeamName;
            communicationVo.chatLastMsg = content;
            communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
            //将会话信息存入聊天List中
            communicationDao.refreshOneConversation(communicationVo, false);
            //存入聊天databases
            MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
            messageDetailsVo.chatId = communicationVo.chatId;
            messageDetailsVo.servId = ServShareData.loginInfoVo().servId;

            // createDate must parse with the yyyy-MM-dd HH:mm:ss pattern; it is stored as its
            // millisecond count written as text.
            messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
            // The same sendState of -1 is used by the lecture-invite and transfer plugins for
            // stored push messages.
            messageDetailsVo.sendState = -1;
            MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo(content);
            // The content column holds the JSON of a text wrapper, not the raw tip string.
            messageDetailsVo.content = gson.toJson(messageDetailsTxtVo);
            messageDetailsVo.chatType = communicationVo.chatType;
            messageDetailsVo.messageType = "MEDCHAT_INFORMATION";
            medchatDao.operateMedchatDataTable(messageDetailsVo);
            //刷新聊天页面
            final Object current = ContextHandler.current();
            final Class<?> clazz = current.getClass();
            if (CommunicationFragment.class.isAssignableFrom(clazz) || IMActivity.class.isAssignableFrom(clazz)) {
                ContextHandler.currentActivity().runOnUiThread(() -> LifecycleHandler.processPush(current));
            }
        }
    }
}
