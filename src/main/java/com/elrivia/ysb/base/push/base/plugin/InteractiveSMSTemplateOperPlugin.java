/*
 * Handles an interactive SMS-template push. operation() always sets the Intent, the notification
 * flag and the run class. The sender's chat extras, the current-chat check and all storage happen
 * only when a payload is present. With a payload, it saves the sender's name and icon, updates the
 * conversation entry with the payload title, and stores the payload as JSON. It then refreshes the
 * foreground conversation list or assistant screen. The DAO fields are filled by
 * InteractiveSMSTemplateOperPlugin$project$component.autowired.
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
 * 类描述：互动短信模板推送插件
 */
public class InteractiveSMSTemplateOperPlugin implements IPushOperPlugin<InteractiveAssistantVo> {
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
        Intent intent = new Intent(ContextHandler.currentActivity(), InteractiveAssistantActivity.class);
        // With a null payload, the Intent still opens the assistant screen but carries no chatId
        // or chatName extras.
        if (interactiveVo != null) {
            intent.putExtra("chatId", interactiveVo.senderInfo.chatId);
            intent.putExtra("chatName", interactiveVo.senderInfo.chatName);
        }
        // Defaults to notifying. With a null payload it stays true even if the assistant screen is
        // open, because the comparison below requires a payload.
        vo.isNotification = true;
        // Suppressed only when an InteractiveAssistantActivity exists and the current activity's
        // state chatId equals the sender's chatId.
        if (ContextHandler.getAppointActivity(InteractiveAssistantActivity.class) != null) {
            if (FluxHandler.getState(ContextHandler.currentActivity()).data.get("chatId") != null && interactiveVo != null
                    && FluxHandler.getState(ContextHandler.currentActivity()).data.get("chatId").equals(interactiveVo.senderInfo.chatId))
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
            // The payload's title, not the push text, becomes the conversation preview, and
            // messageType is stored as received.
            communicationVo.chatLastMsg = interactiveVo.title;
            // createDatetime must parse as yyyy-MM-dd HH:mm:ss. The getTime() value becomes the
            // time of the conversation entry, the payload and the stored row alike.
            communicationVo.chatDatetime = DateUtil.formatString2Date(interactiveVo.createDatetime, "yyyy-MM-dd HH:mm:ss").getTime();
            interactiveVo.chatDatetime = communicationVo.chatDatetime;
            communicationDao.refreshOneConversation(communicationVo, true);
            // Written after chatDatetime is set, so the stored JSON carries the parsed time.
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
