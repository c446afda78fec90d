/*
 * Handles a transmit plan-selection result push for the interactive assistant. operation() tags a
 * present payload with its message type and always sets the Intent, the notification flag and the
 * run class. Only with a payload does it save the sender's name and icon, update the conversation
 * entry with the payload title, and store the payload as JSON. It also refreshes the foreground
 * conversation list or assistant screen. The DAO fields are filled by
 * InteractiveTransmitOperPlugin$project$component.autowired.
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
public class InteractiveTransmitOperPlugin implements IPushOperPlugin<InteractiveAssistantVo> {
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
        // Tagged before serialization below, so every stored copy carries this message type.
        if (interactiveVo != null) interactiveVo.messageType = "INTERACTION_TRANSMIT_PLAN_SELECTED_RESULT";
        Intent intent = new Intent(ContextHandler.currentActivity(), InteractiveAssistantActivity.class);
        // With no payload, both extras are put with null values instead of being left out.
        intent.putExtra("chatId", interactiveVo != null ? interactiveVo.senderInfo.chatId : null);
        intent.putExtra("chatName", interactiveVo != null ? interactiveVo.senderInfo.chatName : null);
        vo.isNotification = true;
        if (ContextHandler.getAppointActivity(InteractiveAssistantActivity.class) != null) {
            // The payload check comes first, so a null payload short-circuits before senderInfo is
            // read and leaves isNotification true. A match between the current activity's state
            // chatId and the sender's chatId gives false.
            if (interactiveVo != null && FluxHandler.getState(ContextHandler.currentActivity()).data.get("chatId") != null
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
            // The payload's title, not the push text, becomes the conversation preview.
            communicationVo.chatLastMsg = interactiveVo.title;
            // createDatetime must parse as yyyy-MM-dd HH:mm:ss. The getTime() value is shared by
            // the conversation entry, the payload and the stored row.
            communicationVo.chatDatetime = DateUtil.formatString2Date(interactiveVo.createDatetime, "yyyy-MM-dd HH:mm:ss").getTime();
            interactiveVo.chatDatetime = communicationVo.chatDatetime;
            communicationDao.refreshOneConversation(communicationVo, true);
            // Written after messageType and chatDatetime are set, so the stored JSON includes
            // both.
            interactiveAssistantDao.insert(new InteractiveAssistantDBVo(interactiveVo.senderInfo.chatId, communicationVo.chatDatetime, interactiveVo.interactionId, gson.toJson(interactiveVo)));

            Class<CommunicationFragment> fragmentClass = CommunicationFragment.class;
            Object current = ContextHandler.current();
            // Matches subclasses too. runOnUiThread runs the update immediately on the UI thread
            // or posts it there.
            if (fragmentClass.isAssignableFrom(current.getClass()) || InteractiveAssistantActivity.class.isAssignableFrom(current.getClass())) {
                ContextHandler.currentActivity().runOnUiThread(() -> LifecycleHandler.processUpdate(current));
            }
        }
    }
}
