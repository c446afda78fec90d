/*
 * Processes one pushed InteractiveAssistantVo without changing its messageType, so it is stored
 * with whatever type it arrived with. operation prepares an Intent to InteractiveAssistantActivity
 * and decides whether to notify. It then upserts the sender icon entry, refreshes the INTERACTION
 * conversation summary and inserts the JSON payload. Finally it triggers
 * LifecycleHandler.processUpdate on the UI thread when the current context is
 * CommunicationFragment or InteractiveAssistantActivity. The DAO fields are filled by the
 * companion autowired beforehand.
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

public class InteractiveCeduContactsOperPlugin implements IPushOperPlugin<InteractiveAssistantVo> {

    @InjectService
    InteractiveAssistantDao interactiveAssistantDao;
    @InjectService
    ServIconDao servIconDao;
    @InjectService
    CommunicationDao communicationDao;
    State state;

    /**
     * A single static Gson without HTML escaping, so the saved payload text keeps its characters
     * literally.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();


    @Override
    public Class getVoType() {
        return InteractiveAssistantVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, InteractiveAssistantActivity.class};
    }

    @Override
    public void operation(MessagePushVo<InteractiveAssistantVo> messagePushVo) {
        InteractiveAssistantVo interactiveAssistantVo = messagePushVo.pushParam();
        // A null payload exits before any field of messagePushVo or any DAO is touched.
        if (interactiveAssistantVo == null) {
            return;
        }

        Intent intent = new Intent(ContextHandler.currentActivity(), InteractiveAssistantActivity.class);
        intent.putExtra("chatId", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("chatName", messagePushVo.pushParam().senderInfo.chatName);
        // The flag defaults to true. It becomes false only if InteractiveAssistantActivity is open
        // and the current activity's state chatId equals the sender's chatId, for example "42"
        // against "42".
        messagePushVo.isNotification = true;
        if (ContextHandler.getAppointActivity(InteractiveAssistantActivity.class) != null) {
            if (FluxHandler.getState(ContextHandler.currentActivity()).data.get("chatId") != null
                    && FluxHandler.getState(ContextHandler.currentActivity()).data.get("chatId").equals(messagePushVo.pushParam().senderInfo.chatId)) {
                messagePushVo.isNotification = false;
            } else {
                messagePushVo.isNotification = true;
            }
        }
        // These are set whatever the notify decision, so a tap can still open the chat.
        messagePushVo.intentVo = intent;
        messagePushVo.runClass = InteractiveAssistantActivity.class;

        if (interactiveAssistantVo != null) {
            FriendVo friendVo = new FriendVo(interactiveAssistantVo.senderInfo.chatId, interactiveAssistantVo.senderInfo.chatName,
                    interactiveAssistantVo.senderInfo.chatIcon);
            servIconDao.insertOrUpdate(friendVo);

            CommunicationVo communicationVo = new CommunicationVo();
            communicationVo.chatId = interactiveAssistantVo.senderInfo.chatId;
            communicationVo.chatType = "INTERACTION";
            communicationVo.chatName = interactiveAssistantVo.senderInfo.chatName;
            communicationVo.isDisturb = interactiveAssistantVo.isDisturb;
            communicationVo.chatLastMsg = interactiveAssistantVo.title;
            // The createDatetime text is parsed with yyyy-MM-dd HH:mm:ss into milliseconds, then
            // copied to the payload so the JSON and the summary row agree.
            communicationVo.chatDatetime = DateUtil.formatString2Date(interactiveAssistantVo.createDatetime, "yyyy-MM-dd HH:mm:ss").getTime();
            interactiveAssistantVo.chatDatetime = communicationVo.chatDatetime;
            communicationDao.refreshOneConversation(communicationVo, true);
            // The JSON is built after chatDatetime is set, so the stored payload includes the
            // parsed time.
            interactiveAssistantDao.insert(new InteractiveAssistantDBVo(interactiveAssistantVo.senderInfo.chatId, communicationVo.chatDatetime, interactiveAssistantVo.interactionId, gson.toJson(interactiveAssistantVo)));
            Object currentContext = ContextHandler.current();
            // Subclasses of either screen also pass this check. The update runs through
            // runOnUiThread on the current activity.
            if (CommunicationFragment.class.isAssignableFrom(currentContext.getClass()) || InteractiveAssistantActivity.class.isAssignableFrom(currentContext.getClass())) {
                ContextHandler.currentActivity().runOnUiThread(() -> LifecycleHandler.processUpdate(currentContext));
            }
        }
    }
}
