/*
 * Resolves a display name for the current chat and stores it in state.data under
 * IM_LEARING_SORT_CHATNAME, the key the batch-forward step reads, then bubbles the dispatch.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;

/**
 * 添加学习动向数据加载
 */
public class IMMessageLearningSortDataBeForeDispatcher {

    State state;

    Dispatcher dispatcher;

    String chatName;

    @InjectDispatcherMethod
    void fun() {
        // CHAT_TYPE must be present, because equals is called on it. SERV chats take the friend's
        // servName. Any other type uses the chat team name, or, when that name is empty, a name
        // assembled from the team's serv info list.
        if (state.data.get("CHAT_TYPE").equals("SERV")) {
            chatName = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName;
        } else {
            if (!TextUtils.isEmpty(ChatTeamShareData.findChatTeam((String) state.data.get("CHAT_ID")).getChatTeamName())) {
                chatName = ChatTeamShareData.findChatTeam((String) state.data.get("CHAT_ID")).getChatTeamName();
            } else {
                chatName = GroupInfoOper.assembleName(ChatTeamShareData.findChatTeam((String) state.data.get("CHAT_ID")).getServInfoArr());
            }
        }
        state.data.put("IM_LEARING_SORT_CHATNAME", chatName);

        dispatcher.bubble();
    }
}
