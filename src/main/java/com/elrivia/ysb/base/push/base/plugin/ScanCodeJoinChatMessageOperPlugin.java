/*
 * Handles a scan-code join push in two stages. operation puts the push's servId into shared state
 * as "chatTeamId", then queryServInfo passes the work to DispatcherAspectWeave under a
 * QueryServInfoDispatcher annotation. When the closure runs, queryServInfoBody reads the
 * "QUERY_SERV_INFO" result from state, caches the serv icon, builds a text message and calls
 * insertConversation. insertConversation writes the conversation row and then the message. The
 * DAOs are set by the $project$component autowired method.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.ScanCodeJoinChatMessageVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServInfoDispatcher;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanCodeJoinChatMessageOperPlugin implements IPushOperPlugin<ScanCodeJoinChatMessageVo> {
    /**
     * Built once by the static initializer and shared by every join point that queryServInfo
     * creates.
     */
    private static JoinPoint.StaticPart queryServInfoStaticPart = null;

    @InjectService
    MedchatDao medchatDao;

    @InjectService
    CommunicationDao communicationDao;

    @InjectService
    ServIconDao servIconDao;
    State state;
    /**
     * Pretty printing is on and HTML escaping is off, so characters such as < and & stay literal
     * in the stored JSON.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    static {
        initJoinPoints();
    }

    // Join point description of queryServInfo used by the dispatcher aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("ScanCodeJoinChatMessageOperPlugin.java", ScanCodeJoinChatMessageOperPlugin.class);
        queryServInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryServInfo",
                        "com.elrivia.ysb.base.push.base.plugin.ScanCodeJoinChatMessageOperPlugin",
                        "com.elrivia.ysb.model.push.MessagePushVo", "vo", "", "void"), 65);
    }

    @Override
    public Class getVoType() {
        return ScanCodeJoinChatMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<ScanCodeJoinChatMessageVo> messagePushVo) {
        // Written before the dispatch, so the value is already in state.data when the dispatcher
        // path runs.
        state.data.put("chatTeamId", messagePushVo.pushParam().servId);
        queryServInfo(messagePushVo);
    }

    static final void queryServInfoBody(ScanCodeJoinChatMessageOperPlugin plugin, MessagePushVo<ScanCodeJoinChatMessageVo> messagePushVo,
            JoinPoint joinPoint) {
        // Expects a QueryServInfoVo under "QUERY_SERV_INFO"; any other type there makes this cast
        // throw ClassCastException.
        QueryServInfoVo queryServInfoVo = (QueryServInfoVo) plugin.state.getOperationData("QUERY_SERV_INFO").object();
        // The icon is keyed by the queried servId, while the conversation row below uses the
        // push's chatId.
        plugin.servIconDao.insertOrUpdate(new ServIconEntity(queryServInfoVo.servId, queryServInfoVo.servIcon));
        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo(messagePushVo.content);
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = messagePushVo.pushParam().chatId;
        // Uses the current time, where the scholarship plugins parse the push's createDate.
        messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        messageDetailsVo.sendState = -1;
        messageDetailsVo.messageType = "MEDCHAT_INFORMATION";
        messageDetailsVo.receiveState = 0;
        // The push text is wrapped in MessageDetailsTxtVo and serialised with this plugin's own
        // gson instance.
        messageDetailsVo.content = plugin.gson.toJson(messageDetailsTxtVo);
        messageDetailsVo.servId = messagePushVo.pushParam().servId;
        // The push title becomes the chat name, and the queried icon becomes the chat icon.
        plugin.insertConversation(messageDetailsVo, messagePushVo.content, messagePushVo.title, queryServInfoVo.servIcon);
    }

    @AopDispatcher(QueryServInfoDispatcher.class)
    void queryServInfo(MessagePushVo<ScanCodeJoinChatMessageVo> messagePushVo) {
        // this, the push and the join point are packed in the order that the closure's run method
        // unpacks them.
        JoinPoint joinPoint = Factory.makeJP(queryServInfoStaticPart, this, this, messagePushVo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, messagePushVo, joinPoint};
        // queryServInfoBody is not called directly; it runs through this closure, under the
        // control of the weave.
        weave.aopMethodInvoke(new ScanCodeJoinChatMessageOperPlugin$QueryServInfoClosure(args).linkClosureAndJoinPoint(69648));
    }

    public void insertConversation(MessageDetailsVo messageDetailsVo, String content, String title, String servIcon) {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messageDetailsVo.chatId;
        communicationVo.chatName = title;
        communicationVo.chatIcon = servIcon;
        // chatType is always "SERV" here, whatever the push carries, and the row is refreshed
        // before the message is stored.
        communicationVo.chatType = "SERV";
        communicationVo.chatLastMsg = content;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        medchatDao.operateMedchatDataTable(messageDetailsVo);

    }
}
