/*
 * Merges an incoming team update from state under "MEMBER_IN" into three places. It updates the
 * ChatTeamShareData entry for that chatTeamId and the chat-team table through ChatTeamDao. It also
 * updates the conversation's group name through CommunicationDao. The dispatcher bubbles in every
 * case.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

public class MemberInDispatcher {

    Dispatcher dispatcher;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    CommunicationDao communicationDao;

    @InjectDispatcherMethod
    void function() {
        QueryChatAllListVo queryChatAllListVo = (QueryChatAllListVo) state.data.get("MEMBER_IN");
        // If the update is missing, or its chatTeamId is empty according to ImageLoader.isEmpty,
        // all writes are skipped.
        if (queryChatAllListVo != null && !ImageLoader.isEmpty(queryChatAllListVo.chatTeamId)) {
            updateMemTeamInfo(queryChatAllListVo);
            chatTeamDao.querySingle(queryChatAllListVo);
            // querySingle's result is read back from state under "CHAT_TEAM_QUERY_SINGLE", so this
            // read has to come after the query.
            QueryChatAllListVo dbQueryAllListVo = state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object();
            // A null result, or one with an empty chatTeamId, counts as no stored row and leads to
            // insertOne. Otherwise the existing row is updated.
            if (dbQueryAllListVo == null || TextUtils.isEmpty(dbQueryAllListVo.chatTeamId)) {
                chatTeamDao.insertOne(queryChatAllListVo);
            } else {
                chatTeamDao.updateChatTeamInfo(queryChatAllListVo);
            }
            // The CommunicationVo passed to updateGroupName carries only the team id and the new
            // chat name.
            CommunicationVo communicationVo = new CommunicationVo(queryChatAllListVo.chatTeamId);
            communicationVo.setChatName(queryChatAllListVo.chatTeamName);
            communicationDao.updateGroupName(communicationVo);
        }

        dispatcher.bubble();
    }

    /**
     * If ChatTeamShareData already holds the team, this copies six fields onto that existing
     * object: name, type, icon, member count, kicked and isChatDefaultName. Each field copy looks
     * the team up again. If the team is not held, the incoming object itself is stored through
     * refreshChatTeam.
     */
    private void updateMemTeamInfo(QueryChatAllListVo temQueryAllListVo) {

        if (ChatTeamShareData.findChatTeam(temQueryAllListVo.chatTeamId) != null) {
            ChatTeamShareData.findChatTeam(temQueryAllListVo.chatTeamId).chatTeamName = temQueryAllListVo.chatTeamName;
            ChatTeamShareData.findChatTeam(temQueryAllListVo.chatTeamId).chatTeamType = temQueryAllListVo.chatTeamType;
            ChatTeamShareData.findChatTeam(temQueryAllListVo.chatTeamId).chatTeamIcon = temQueryAllListVo.chatTeamIcon;
            ChatTeamShareData.findChatTeam(temQueryAllListVo.chatTeamId).chatTeamMemberCount = temQueryAllListVo.chatTeamMemberCount;
            ChatTeamShareData.findChatTeam(temQueryAllListVo.chatTeamId).kicked = temQueryAllListVo.kicked;
            ChatTeamShareData.findChatTeam(temQueryAllListVo.chatTeamId).isChatDefaultName = temQueryAllListVo.isChatDefaultName;
        } else {
            ChatTeamShareData.refreshChatTeam(temQueryAllListVo.chatTeamId, temQueryAllListVo);
        }
    }

    State<QueryChatAllListVo> state;
}
