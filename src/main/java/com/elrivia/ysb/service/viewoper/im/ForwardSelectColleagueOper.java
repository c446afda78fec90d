/*
 * Records in State the chat type, the target bean and a head-image list for the chosen
 * conversation, then opens ForwardDialog.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.dialog.ForwardDialog;

import java.util.ArrayList;
import java.util.List;

public class ForwardSelectColleagueOper {
    State state;


    public void forward(String chatType, String chaId,String conversationName) {
        List<String> headUrl = new ArrayList<>();
        state.data.put("FORWARD_CHAT_TYPE", chatType);
        // CHAT, C_EDU and D_EDU store the conversation name as the single header entry. TEAM and
        // EDITOR store only the team. SERV stores a one-item friend list and its service icon, but
        // only when the friend exists and has a service id. Any other type stores no target bean.
        switch (chatType) {
            case "CHAT":
            case "C_EDU":
            case "D_EDU":
                headUrl.clear();
                headUrl.add(conversationName);
                state.data.put("FORWARD_TO_IM_BEAN_KEY", ChatTeamShareData.findChatTeam(chaId));
                break;
            case "TEAM":
            case "EDITOR":
                state.data.put("FORWARD_TO_IM_BEAN_KEY", ChatTeamShareData.findChatTeam(chaId));
                break;
            case "SERV":
                headUrl.clear();
                FriendVo friend = FriendShareData.findFriend(chaId);
                if (friend != null && !TextUtils.isEmpty(friend.getServId())) {
                    List<FriendVo> friends = new ArrayList<>();
                    friends.add(friend);
                    state.data.put("FORWARD_TO_IM_BEAN_KEY", friends);
                    headUrl.add(friend.getServIcon());
                }
                break;
        }
        // Always stored, so an unmatched type or a failed friend lookup leaves an empty list.
        state.data.put("FORWARD_TO_IM_HEAD_URL_KEY", headUrl);
        new ForwardDialog(ContextHandler.currentActivity()).show();
    }
}
