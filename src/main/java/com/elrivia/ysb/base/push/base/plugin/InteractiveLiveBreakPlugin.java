/*
 * Handles an interactive live-break push. operation() tags the payload and builds the Intent that
 * opens InteractiveAssistantActivity for the sender's chat, then decides whether to notify. It
 * saves the sender's name and icon, updates the conversation entry, stores the payload as JSON,
 * and refreshes the foreground screen if that screen is the conversation list or the assistant
 * screen. The DAO fields are filled by InteractiveLiveBreakPlugin$project$component.autowired, and
 * operation() dereferences them without checks.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.InteractiveAssistantDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.im.InteractiveAssistantDBVo;
import com.elrivia.ysb.model.im.InteractiveAssistantVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.InteractiveAssistantActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 互动操作插件
 */
public class InteractiveLiveBreakPlugin implements IPushOperPlugin<InteractiveAssistantVo> {
    /**
     * Shared by all instances; with HTML escaping disabled, characters such as < and & stay
     * literal in the stored JSON.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    State state;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    InteractiveAssistantDao interactiveAssistantDao;
    @InjectService
    ServIconDao servIconDao;

    @Override
    public Class getVoType() {
        return InteractiveAssistantVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, InteractiveAssistantActivity.class};
    }

    @Override
    public void operation(MessagePushVo<InteractiveAssistantVo> vo) {
        InteractiveAssistantVo interactiveVo = vo.pushParam();
        // A push without a payload is ignored entirely, so no Intent, notification flag, run class
        // or stored row is set for it.
        if (interactiveVo == null) {
            return;
        }
        interactiveVo.messageType = "INTERACTION_LIVE_BREAK";
        Intent intent = new Intent(ContextHandler.currentActivity(), InteractiveAssistantActivity.class);
        intent.putExtra("chatId", vo.pushParam().senderInfo.chatId);
        intent.putExtra("chatName", vo.pushParam().senderInfo.chatName);
        vo.isNotification = true;
        // Notification is suppressed only when an InteractiveAssistantActivity instance exists and
        // the current activity's state chatId equals the sender's chatId: a match gives
        // isNotification false, and anything else gives true. The chatId is read from whichever
        // activity is current, not from the instance found here.
        if (ContextHandler.getAppointActivity(InteractiveAssistantActivity.class) != null) {
            if (FluxHandler.getState(ContextHandler.currentActivity()).data.get("chatId") != null
                    && FluxHandler.getState(ContextHandler.currentActivity()).data.get("chatId").equals(vo.pushParam().senderInfo.chatId))
                vo.isNotification = false;
            else
                vo.isNotification = true;
        }
        vo.intentVo = intent;
        vo.runClass = InteractiveAssistantActivity.class;
        if (interactiveVo != null) {
            servIconDao.insertOrUpdate(new FriendVo(interactiveVo.senderInfo.chatId, interactiveVo.senderInfo.chatName, interactiveVo.senderInfo.chatIcon));
            CommunicationVo communicationVo = new CommunicationVo();
            communicationVo.chatId = interactiveVo.senderInfo.chatId;
            communicationVo.chatType = "INTERACTION";
            communicationVo.chatName = interactiveVo.senderInfo.chatName;
            communicationVo.isDisturb = interactiveVo.isDisturb;
            communicationVo.chatLastMsg = vo.content;
            // createDatetime must parse as yyyy-MM-dd HH:mm:ss. The getTime() value is reused as
            // the conversation time, as the payload's chatDatetime and as the stored row's time,
            // so all three agree.
            communicationVo.chatDatetime = DateUtil.formatString2Date(interactiveVo.createDatetime, "yyyy-MM-dd HH:mm:ss").getTime();
            interactiveVo.chatDatetime = communicationVo.chatDatetime;
            interactiveVo.chatName = interactiveVo.senderInfo.chatName;
            // The push's display text, not the payload title, becomes both the conversation
            // preview and the stored title.
            interactiveVo.title = vo.content;
            communicationDao.refreshOneConversation(communicationVo, true);
            // Serialized after messageType, chatDatetime, chatName and title are set above, so the
            // stored JSON carries those values.
            interactiveAssistantDao.insert(new InteractiveAssistantDBVo(interactiveVo.senderInfo.chatId, communicationVo.chatDatetime, interactiveVo.interactionId, gson.toJson(interactiveVo)));

            Class<CommunicationFragment> fragmentClass = CommunicationFragment.class;
            Object current = ContextHandler.current();
            // isAssignableFrom also matches subclasses. runOnUiThread runs the update at once when
            // already on the UI thread and posts it otherwise.
            if (fragmentClass.isAssignableFrom(current.getClass()) || InteractiveAssistantActivity.class.isAssignableFrom(current.getClass())) {
                ContextHandler.currentActivity().runOnUiThread(() -> LifecycleHandler.processUpdate(current));
            }
        }
    }
}
