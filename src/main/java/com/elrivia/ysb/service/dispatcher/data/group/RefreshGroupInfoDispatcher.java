/*
 * Writes an incoming IM team record and sender record to local storage, then bubbles. Under a
 * shared lock, the IM_TEAM_INFO team is inserted if no row is found; otherwise it is updated in a
 * way that skips a blank name or a non-positive count, and a kicked value of 1 or 2 is saved. The
 * IM_SENDER_INFO sender is stored as a member with its icon. Either record may be missing; bubble
 * still runs.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.SenderInfo;
import com.elrivia.ysb.service.viewoper.im.SyncTeam2MemOper;

public class RefreshGroupInfoDispatcher {
    /**
     * This lock is static and public, so refreshes from all instances run one at a time.
     */
    public static Object lock = new Object();
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    @InjectService
    ServIconDao servIconDao;
    Dispatcher dispatcher;
    @InjectService
    CommunicationDao communicationDao;
    State state;
    @InjectService
    SyncTeam2MemOper syncTeam2MemOper;

    @InjectDispatcherMethod
    void function() {
        synchronized (lock) {

            QueryChatAllListVo vo = (QueryChatAllListVo) state.data.get("IM_TEAM_INFO");
            // A null vo or a blank chatTeamId skips the whole team block, including
            // syncTeam2MemOper.
            if (vo != null && !TextUtils.isEmpty(vo.chatTeamId)) {

                // 查询数据库中的群信息
                chatTeamDao.querySingle(vo);
                // The lookup result is read from state under CHAT_TEAM_QUERY_SINGLE right after
                // querySingle. A null result or a blank id is treated as a new team.
                QueryChatAllListVo query = (QueryChatAllListVo) state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object();
                if (query == null || TextUtils.isEmpty(query.chatTeamId)) {
                    vo.setEffect(true);
                    chatTeamDao.insertOne(vo);
                } else {
                    // Example: name "A" with count 0 takes the second branch and updates the name
                    // in both tables. A blank name with count 5 calls updateChatTeamInfoLackName
                    // and leaves the communication name alone.
                    if (!ImageLoader.isEmpty(vo.chatTeamName) && vo.chatTeamMemberCount > 0) {
                        chatTeamDao.updateChatTeamInfo(vo);
                        CommunicationVo communicationVo = new CommunicationVo(vo.chatTeamId);
                        communicationVo.setChatName(vo.chatTeamName);
                        communicationDao.updateGroupName(communicationVo);
                    } else if (!ImageLoader.isEmpty(vo.chatTeamName)) {
                        chatTeamDao.updateChatTeamInfoLackCount(vo);
                        CommunicationVo communicationVo = new CommunicationVo(vo.chatTeamId);
                        communicationVo.setChatName(vo.chatTeamName);
                        communicationDao.updateGroupName(communicationVo);
                    } else if (vo.chatTeamMemberCount > 0) {
                        chatTeamDao.updateChatTeamInfoLackName(vo);
                    } else {
                        chatTeamDao.updateChatTeamInfoLackNameAndCount(vo);
                    }

                    //是否被踢掉的状态变化
                    if ("1".equals(vo.kicked) || "2".equals(vo.kicked)) {
                        chatTeamDao.updateKickedStatus(vo);
                    }
                }

                syncTeam2MemOper.updateMemTeamInfo(vo);
            }

            //同步团队成员
            SenderInfo info = (SenderInfo) state.data.get("IM_SENDER_INFO");
            // Both chatTeamId and chatId are needed. The same FriendVo feeds the insert, the name
            // update and the icon upsert.
            if (info != null && !TextUtils.isEmpty(info.chatTeamId) && !TextUtils.isEmpty(info.chatId)) {
                FriendVo friendVo = new FriendVo(info);
                chatTeamMemberDao.insertOne(friendVo);
                chatTeamMemberDao.updateMemberServName(friendVo);
                servIconDao.insertOrUpdate(new ServIconEntity(friendVo.servId, friendVo.servIcon));
            }
            // This is still inside the lock, so the bubble finishes before another thread can
            // enter.
            dispatcher.bubble();
        }
    }
}
