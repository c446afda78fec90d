/*
 * Reads a newly created chat group from state under "CREATE_CHAT_GROUP". It stores the group in
 * ChatTeamShareData under its chatTeamId, inserts it through ChatTeamDao, and then bubbles the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

public class CreateSelfGroupDispatcher {

    @InjectService
    ChatTeamDao chatTeamDao;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    void function() {
        QueryChatAllListVo queryChatAllListVo = (QueryChatAllListVo) state.data.get("CREATE_CHAT_GROUP");
        // When no group is in state, both writes are skipped, but the dispatcher still bubbles.
        if (queryChatAllListVo != null) {
            ChatTeamShareData.refreshChatTeam(queryChatAllListVo.chatTeamId, queryChatAllListVo);
            chatTeamDao.insertOne(queryChatAllListVo);
        }

        dispatcher.bubble();
    }

    State<QueryChatAllListVo> state;
}
