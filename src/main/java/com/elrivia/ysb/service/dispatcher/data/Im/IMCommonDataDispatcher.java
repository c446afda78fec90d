/*
 * Prepares the data a forward-to-chat screen needs. before() reads CHAT_ID and CHAT_TYPE from
 * state.data. It then writes the target bean, its head image URLs, the chat type and the logged-in
 * user's info into state.post, and fun() just bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryServInfoVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @function 准备转发到聊天所需的公共数据
 */
public class IMCommonDataDispatcher {
    Dispatcher dispatcher;
    State state;

    @InjectDispatcherMethodBefore
    void before() {
        String id = (String) state.data.get("CHAT_ID");
        String name = (String) state.data.get("CHAT_NAME");
        String type = (String) state.data.get("CHAT_TYPE");
        // A null CHAT_TYPE makes this switch throw. An unlisted type skips both branches, so no
        // bean or URL keys are posted, but the common keys below still are.
        switch (type) {
            case "SERV":
                List friendVoList = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                // For a single chat the bean is a one-element list holding the friend.
                // FriendShareData.findFriend must find the id, or getServIcon throws.
                friendVoList.add(FriendShareData.findFriendVo(id));
                urls.add(FriendShareData.findFriend(id).getServIcon());
                state.post.put("FORWARD_TO_IM_BEAN_KEY", friendVoList);
                state.post.put("FORWARD_TO_IM_HEAD_URL_KEY", urls);
                break;
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "D_EDU":
            case "C_EDU":
                List<String> iconUrls = new ArrayList<>();
                // An empty icon string still yields one entry, an empty URL, so the list is never
                // empty. Otherwise the comma-separated icons become one URL each; for example,
                // "a,b" gives a fixed-size list [a, b].
                if (TextUtils.isEmpty(ChatTeamShareData.findChatTeam(id).chatTeamIcon)) {
                    iconUrls.add("");
                } else {
                    iconUrls = Arrays.asList(ChatTeamShareData.findChatTeam(id).chatTeamIcon.split(","));
                }
                state.post.put("FORWARD_TO_IM_BEAN_KEY", ChatTeamShareData.findChatTeam(id));
                state.post.put("FORWARD_TO_IM_HEAD_URL_KEY", iconUrls);
                break;
        }
        state.post.put(FieldContent.isMyAcademicSpace, true);
        state.post.put("SHOW_SOURCE", true);
        // The TYPE entry carries the logged-in user's id, name and icon.
        QueryServInfoVo vo = new QueryServInfoVo();
        vo.setServId(ServShareData.loginInfoVo().servId);
        vo.setServName(ServShareData.loginInfoVo().servName);
        vo.setServIcon(ServShareData.loginInfoVo().servIcon);
        state.post.put("FORWARD_CHAT_TYPE", type);
        state.post.put("TYPE", vo);

    }

    @InjectDispatcherMethod
    void fun() {
        dispatcher.bubble();
    }
}
