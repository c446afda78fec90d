/*
 * Makes a group chat take effect the first time it is handled. before() reads CHAT_ID and
 * CHAT_TYPE from state.data, and fun() routes by chat type. For group types, chatGroupHandle asks
 * IMGroupChatManager whether the chat has already taken effect. If it has not, isEffect marks the
 * cached team and the stored record as effective, then saves a first system message announcing the
 * group start through MedchatDao. isEffect hands its body to RemoteAspectWeave under the
 * TEAM_TAKE_EFFECT key instead of running it directly.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @function 群聊未生效时标记为生效，并生成首条群系统消息
 */
public class GroupChatIsEffectDispatcher {
    /**
     * Static description of the isEffect execution join point. ajc$preClinit fills it once when
     * the class loads, and every isEffect call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;
    @InjectService
    IMGroupChatManager imGroupChatManager;

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ChatTeamDao chatTeamDao;

    /**
     * chatId and chatType are copied from state in before(), and fun() and isEffect rely on them,
     * so before() must run first. A null chatType makes the switch in fun() throw a
     * NullPointerException.
     */
    String chatId;
    String chatType;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupChatIsEffectDispatcher.java", GroupChatIsEffectDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEffect",
                        "com.elrivia.ysb.service.dispatcher.data.Im.GroupChatIsEffectDispatcher", "", "", "", "void"), 110);
    }

    @InjectDispatcherMethodBefore
    void before() {
        // The manager must already exist here, since the component's autowired creates it; these
        // calls then initialise it and wire its own services.
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);
        chatId = (String) state.data.get("CHAT_ID");
        chatType = (String) state.data.get("CHAT_TYPE");
    }

    @InjectDispatcherMethod
    void fun() {
        // SERV chats skip the effect check and bubble at once. A type not listed falls to default
        // and returns without bubbling.
        switch (chatType) {
            case "SERV":
                dispatcher.bubble();
                break;
            case "TEAM":
            case "CHAT":
            case "EDITOR":
            case "C_EDU":
            case "D_EDU":
                chatGroupHandle();
                break;

            default:
                break;
        }
    }

    public void chatGroupHandle() {
        // A false result means the group has not taken effect yet. In that case the id is also
        // published in state.data under chatTeamId before isEffect runs.
        if (!imGroupChatManager.groupChatIsEffect(chatId)) {
            state.data.put("chatTeamId", chatId);
            isEffect();
        } else {
            dispatcher.bubble();
        }
    }

    // isEffect 的原始方法体，由 AOP 闭包回调执行
    static final void isEffect_aroundBody0(GroupChatIsEffectDispatcher target, JoinPoint joinPoint) {
        QueryChatAllListVo vo = new QueryChatAllListVo();
        // The cached team is looked up twice. When it is absent, only the stored record below is
        // updated.
        if (ChatTeamShareData.findChatTeam(target.chatId) != null) {
            ChatTeamShareData.findChatTeam(target.chatId).isEffect = true;
        }
        vo.isEffect = true;
        vo.chatTeamId = target.chatId;
        // The DAO receives just the effect flag and the team id.
        target.chatTeamDao.updateEffcet(vo);
        MessagePushVo messagePushVo = new MessagePushVo();
        IMMessageContentVo content = new IMMessageContentVo();
        // The text is the logged-in user's name followed by the localised group-start string. It
        // is then serialised to JSON as the message body.
        content.custom = new MessageDetailsTxtVo(ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_chat_group_start));
        MessageDetailsVo messageDetailVo = new MessageDetailsVo("SYSTEM_INFORMATION",
                target.chatType,
                target.chatId,
                ServShareData.loginInfoVo().servId,
                "FIRST_GROUP_MESSAGE",
                GsonUtil.gsonString(content),
                DateUtil.getCurrentTimeStr(),
                -1,
                0
        );
        // From fun(), only group types reach this point, so the SERV branch runs only when
        // isEffect is called some other way.
        switch (target.chatType) {

            case "SERV":
                messageDetailVo.chatName = (String) target.state.data.get("IM_TOP_TITLE");
                messagePushVo.title = ServShareData.loginInfoVo().servName;
                messageDetailVo.senderInfo = target.imGroupChatManager.getSerderInfo();
                messagePushVo.content = ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_chat_group_start);
                break;
            case "TEAM":
            case "CHAT":
            case "EDITOR":
            case "C_EDU":
            case "D_EDU":

                messageDetailVo.teamInfo = target.imGroupChatManager.getChatTeamInfo(target.chatId);
                messageDetailVo.senderInfo = target.imGroupChatManager.getSerderInfo();
                // teamInfo is dereferenced here, so getChatTeamInfo must return a non-null value
                // for chatId or this line throws.
                messageDetailVo.chatName = messageDetailVo.teamInfo.chatName;
                // For a logged-in name A, this gives "A:A" followed by the group-start string.
                messagePushVo.content = ServShareData.loginInfoVo().servName + ":" + ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_chat_group_start);
                break;

        }
        messagePushVo.pushParam = messageDetailVo;
        messagePushVo.pushType = "IM_MESSAGE";
        messagePushVo.createDate = (DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss"));
        // The system message is saved first, and only then does the dispatcher bubble.
        target.medchatDao.operateMedchatDataTable(messageDetailVo);
        target.dispatcher.bubble();
    }

    /**
     * The body does not run here. This instance and a fresh join point are wrapped in
     * GroupChatIsEffectDispatcher$AjcClosure1 and passed to RemoteAspectWeave, which decides
     * whether isEffect_aroundBody0 runs.
     */
    @AopRemote("TEAM_TAKE_EFFECT")
    public void isEffect() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters because the closure reads index 0 as the dispatcher and index 1 as the
        // join point.
        Object[] state = {this, joinPoint};
        weave.aopMethodInvoke(new GroupChatIsEffectDispatcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
