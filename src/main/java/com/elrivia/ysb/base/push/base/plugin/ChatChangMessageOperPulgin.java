/*
 * Handles a push that reports a change to a chat group. operation first sets the IM top-menu flag
 * on an open IMActivity. It then caches each member's info in shared preferences and records the
 * sender and team info in state. When team info is present, it routes syncGroupInfo through the
 * dispatcher aspect, which writes a conversation row and a message row and, for EDITOR or TEAM
 * groups, marks the friend list for refresh. needOperator and servIds are set in operation and
 * read later in insertConversation, so operation must run first on the same instance, and both
 * fields carry over between pushes.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsGroupConfirmRevokeVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationTipsMessageVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description: 聊天群信息变更推送处理
 */
public class ChatChangMessageOperPulgin implements IPushOperPlugin<CommunicationTipsMessageVo> {
    /**
     * Static join point descriptions built once in ajc$preClinit. Each call to syncGroupInfo or
     * initFriendData passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    /**
     * The plugin writes its keys into this state's data map: sender and team info, and the
     * GROUP_MEMBER_DEL flag.
     */
    State state;
    /**
     * Pretty printing is on and HTML escaping is off, so characters such as < or & in names stay
     * literal in the stored JSON.
     */
    private static Gson gson;
    /**
     * servIds keeps its value between pushes. servIds is cleared only when a
     * new non-empty servInfoArr arrives, and needOperator is set again for every push.
     */
    private List<String> servIds = new ArrayList<>();
    /**
     * True only when the current push carried a non-empty servInfoArr. It chooses between the
     * revoke message and the plain text message in insertConversation.
     */
    boolean needOperator;

    static {
        // Runs before gson is assigned, so the join point parts exist before any instance method
        // can use them.
        ajc$preClinit();
        gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatChangMessageOperPulgin.java", ChatChangMessageOperPulgin.class);
        // Describes syncGroupInfo by its declaring class, its two parameter types and names, and
        // its void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo",
                "com.elrivia.ysb.base.push.base.plugin.ChatChangMessageOperPulgin",
                "java.lang.String:com.elrivia.ysb.model.vo.QueryChatAllListVo", "content:queryChatInfoVo", "", "void"),
                113);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initFriendData",
                "com.elrivia.ysb.base.push.base.plugin.ChatChangMessageOperPulgin", "", "", "", "void"), 126);
    }

    @Override
    public Class getVoType() {
        // Returns the payload class, which matches this plugin's generic parameter.
        return CommunicationTipsMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // Returns a new array of the five UI classes this plugin reports for refresh on each call.
        return new Class[]{CommunicationFragment.class, IMActivity.class, ColleagueRebuildFragment.class, ContinueEducationActivity.class, DepartmentEducationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<CommunicationTipsMessageVo> content) {
        // Runs only when an IMActivity exists. Status "1" hides the top menu, and any other value,
        // including an empty or null one, shows it. For example, "0" gives true and "1" gives
        // false.
        if (ContextHandler.getAppointActivity(IMActivity.class) != null) {
            if (!TextUtils.isEmpty(content.pushParam().servChatStatus)) {
                if (content.pushParam().servChatStatus.equals("1")) {
                    FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class)).data.put("IM_TOP_MENU_IS_SHOW", false);
                } else {
                    FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class)).data.put("IM_TOP_MENU_IS_SHOW", true);
                }
            } else {
                FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class)).data.put("IM_TOP_MENU_IS_SHOW", true);
            }
        }
        // pushParam() was already dereferenced above, so a null payload fails before this line.
        CommunicationTipsMessageVo queryChatInfoVo = content.pushParam();
        // Reset on every push. servIds is left as it was when servInfoArr is null or empty, so an
        // earlier member list can reach insertConversation.
        needOperator = false;
        if (queryChatInfoVo.servInfoArr != null && queryChatInfoVo.servInfoArr.size() > 0) {
            servIds.clear();
            for (FriendVo vo : queryChatInfoVo.servInfoArr) {
                // Each member is tagged with the chat id before it is serialized, so the cached
                // JSON includes it. The key joins chat id and member id, for example chat c1 and
                // member s9 give c1#s9.
                vo.setChatTeamId(queryChatInfoVo.getChatId());
                servIds.add(vo.getServId());
                SharedPreferenceUtil.push(queryChatInfoVo.getChatId() + "#" + vo.getServId(), gson.toJson(vo));
            }
            needOperator = true;
        }
        // The sender info is stored on every push, before the team check.
        state.data.put("IM_SENDER_INFO", queryChatInfoVo.senderInfo);
        // The group sync runs only when teamInfo exists and has a non-empty chatId.
        if (queryChatInfoVo.teamInfo != null && !TextUtils.isEmpty(queryChatInfoVo.teamInfo.chatId)) {
            QueryChatAllListVo vo = new QueryChatAllListVo(queryChatInfoVo.teamInfo);
            // The raw servChatStatus string goes to setKicked unchanged.
            vo.setKicked(queryChatInfoVo.servChatStatus);
            state.data.put("IM_TEAM_INFO", vo);
            // The raw push content becomes the conversation's last message. This call passes
            // through the aspect rather than running the body directly.
            syncGroupInfo(content.content, vo);
            // Clears the unread voice count to 0 under a key built from the prefix, the logged-in
            // servId and the chat id. It needs login info to be present.
            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + queryChatInfoVo.teamInfo.chatId, 0);
        }
    }

    /**
     * The real body of syncGroupInfo, run by AjcClosure1. The conversation is written first, and
     * the friend refresh follows only for EDITOR or TEAM. A null chatTeamType skips the refresh
     * without error because the comparison starts from the literal.
     */
    static final void syncGroupInfo_aroundBody0(ChatChangMessageOperPulgin plugin, String content, QueryChatAllListVo vo,
            JoinPoint joinPoint) {
        plugin.insertConversation(content, vo);
        if ("EDITOR".equals(vo.chatTeamType) || "TEAM".equals(vo.chatTeamType)) {
            plugin.initFriendData();
        }
    }

    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo(String content, QueryChatAllListVo vo) {
        // The args array order must match what AjcClosure1.run casts: plugin, content, vo, join
        // point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, content, vo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, content, vo, joinPoint};
        weave.aopMethodInvoke(new ChatChangMessageOperPulgin$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Sets only the shared refresh flag. The list itself is queried elsewhere.
     */
    static final void initFriendData_aroundBody2(ChatChangMessageOperPulgin plugin, JoinPoint joinPoint) {
        FriendShareData.setRefresh(true);
    }

    @AopDispatcher(QueryFriendListDispatcher.class)
    void initFriendData() {
        // The args array must match what AjcClosure3.run casts: plugin, then join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ChatChangMessageOperPulgin$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    public void insertConversation(String chatLastMsg, QueryChatAllListVo queryChatInfoVo) {
        // Writes nothing when the group vo is null, it has no chatTeamId, or the message is empty.
        if (queryChatInfoVo == null || TextUtils.isEmpty(queryChatInfoVo.chatTeamId) || TextUtils.isEmpty(chatLastMsg)) {
            return;
        }
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = queryChatInfoVo.chatTeamId;
        communicationVo.isTop = queryChatInfoVo.isTop;
        communicationVo.isDisturb = queryChatInfoVo.isDisturb;
        communicationVo.chatName = queryChatInfoVo.chatTeamName;
        communicationVo.chatType = queryChatInfoVo.chatTeamType;
        communicationVo.chatLastMsg = chatLastMsg;
        // Uses the current time rather than a time from the push.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationDao.refreshOneConversation(communicationVo, true, 0);
        MessageDetailsVo detailsVo = new MessageDetailsVo();
        detailsVo.chatId = communicationVo.chatId;
        detailsVo.servId = ServShareData.loginInfoVo().servId;
        detailsVo.chatName = communicationVo.chatName;
        // Stores the epoch milliseconds as a decimal string.
        detailsVo.createDateTime = communicationVo.getChatDatetime() + "";
        detailsVo.sendState = -1;
        // The revoke content carries servIds from the latest non-empty servInfoArr. Without one,
        // it is plain text.
        if (needOperator)
            detailsVo.content = gson.toJson(new MessageDetailsGroupConfirmRevokeVo(chatLastMsg, communicationVo.chatId, servIds));
        else
            detailsVo.content = gson.toJson(new MessageDetailsTxtVo(chatLastMsg));
        detailsVo.chatType = communicationVo.chatType;
        // The message type follows the same needOperator choice as the content above, so the two
        // always agree.
        detailsVo.messageType = needOperator ? "GROUP_MEMBER_REVOKE" : "MEDCHAT_INFORMATION";
        medchatDao.operateMedchatDataTable(detailsVo);
        // Resets GROUP_MEMBER_DEL to false after every conversation write.
        state.data.put("GROUP_MEMBER_DEL", false);
        // ContextHandler.current() must be non-null here. processPush is posted to the current
        // activity's UI thread only when that object is a CommunicationFragment, an IMActivity or
        // a subclass of either.
        final Object fragment = ContextHandler.current();
        if (CommunicationFragment.class.isAssignableFrom(fragment.getClass()) ||
                IMActivity.class.isAssignableFrom(fragment.getClass())) {
            ContextHandler.currentActivity().runOnUiThread(() -> LifecycleHandler.processPush(fragment));
        }
    }
}
