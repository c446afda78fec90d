package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

/**
 * Bottom of the chat screen: the input bar shows for the chats one can write in (one-to-one and
 * group chats), not for the read-only system chats (notifications, services, subscriptions);
 * the team feedback bar shows for team chats only.
 */
public class IMCreateBottomMenuDispatcher {
    State state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    void function() {
        try {
            String chatType = (String) state.data.get("CHAT_TYPE");
            boolean readOnly = "NOTICE".equals(chatType) || "SERVICE".equals(chatType)
                    || "SUBSCRIPTION".equals(chatType) || "ORGANIZATION".equals(chatType);
            state.data.put("IM_BOTTOM_MENU_IS_SHOW", !readOnly);
            state.data.put("IM_BOTTOM_MENU_MEDCHAT_TEAM_IS_SHOW", "TEAM".equals(chatType));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dispatcher.bubble();
        }
    }
}
