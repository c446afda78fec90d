/*
 * Handles a member being removed from a group. It takes the updated group record from
 * MEMBER_OUT_PASSIVE and brings three things in line with it: the in-memory copy, the chat team
 * table and the group conversation's name. Then it bubbles the event. The in-memory update runs
 * first. Next comes an insert or update, chosen by whether querySingle finds a stored row. The
 * conversation rename comes last.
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

/**
 * @description 成员被动退出群组
 */
public class MemberOutPassiveDispatcher {

    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    CommunicationDao communicationDao;
    Dispatcher dispatcher;
    State<QueryChatAllListVo> state;

    @InjectDispatcherMethod
    void function() {
        QueryChatAllListVo queryChatAllListVo = (QueryChatAllListVo) state.data.get("MEMBER_OUT_PASSIVE");
        // Records that are null or have an empty chatTeamId are ignored, though the event still
        // bubbles.
        if (queryChatAllListVo != null&&!ImageLoader.isEmpty(queryChatAllListVo.chatTeamId)) {
            // 更新内存中的群组信息
            updateMemTeamInfo(queryChatAllListVo);
            // 更新群组信息
            chatTeamDao.querySingle(queryChatAllListVo);
            // querySingle leaves its result under CHAT_TEAM_QUERY_SINGLE. A stored row with a
            // non-blank chatTeamId is updated; otherwise the record is inserted, so a group first
            // seen here is still stored.
            QueryChatAllListVo oldQueryChatAllListVo = (QueryChatAllListVo) state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object();
            if (oldQueryChatAllListVo!=null&&!TextUtils.isEmpty(oldQueryChatAllListVo.chatTeamId)) {
                chatTeamDao.updateChatTeamInfo(queryChatAllListVo);
            } else {
                chatTeamDao.insertOne(queryChatAllListVo);
            }
            //更新群组会话名称
            CommunicationVo communicationVo = new CommunicationVo(queryChatAllListVo.chatTeamId);
            communicationVo.setChatName(queryChatAllListVo.chatTeamName);
            communicationDao.updateGroupName(communicationVo);
        }
        dispatcher.bubble();
    }

    /**
     * Copies name, type, icon, member count, the kicked flag and the default-name flag onto the
     * cached group object in place. If the cache has no entry for that id, refreshChatTeam is
     * given the whole incoming record instead.
     */
    private void updateMemTeamInfo(QueryChatAllListVo queryChatAllListVo){
        if (ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId) != null) {
            ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).chatTeamName = queryChatAllListVo.chatTeamName;
            ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).chatTeamType = queryChatAllListVo.chatTeamType;
            ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).chatTeamIcon = queryChatAllListVo.chatTeamIcon;
            ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).chatTeamMemberCount = queryChatAllListVo.chatTeamMemberCount;
            ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).kicked = queryChatAllListVo.kicked;
            ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).isChatDefaultName=queryChatAllListVo.isChatDefaultName;
        } else {
            ChatTeamShareData.refreshChatTeam(queryChatAllListVo.chatTeamId, queryChatAllListVo);
        }
    }
}
