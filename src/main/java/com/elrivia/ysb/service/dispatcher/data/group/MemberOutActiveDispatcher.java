/*
 * Handles a member leaving a group on their own. It reads the group record stored under
 * MEMBER_OUT_ACTIVE and removes that group's conversation, its message details and its unread
 * count. It then drops the group from ChatTeamShareData and from the chat team table, and bubbles
 * the event onward. DAO results come back through the state's operation data, not as return
 * values, so each query must run before its result is read.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;

/**
 * @description 成员主动退出群组
 */
public class MemberOutActiveDispatcher {

    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    Dispatcher dispatcher;
    State state;

    @InjectDispatcherMethod
    void function() {
        // A missing entry skips all cleanup, but bubble still runs so the dispatch chain
        // continues.
        QueryChatAllListVo queryChatAllListVo = (QueryChatAllListVo) state.data.get("MEMBER_OUT_ACTIVE");
        if (queryChatAllListVo != null) {
            //清理消息
            communicationDao.queryOne(new CommunicationVo(queryChatAllListVo.chatTeamId));
            // queryOne leaves its match under COMMUNICATION_QUERY_ONE. A null result or a blank
            // chatId means there is no conversation, so only the group data is removed.
            CommunicationVo oldCommunicationVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if(oldCommunicationVo!=null&&!TextUtils.isEmpty(oldCommunicationVo.chatId)){
                medchatDao.delDetails(new MessageDetailsVo(oldCommunicationVo.chatId));
                communicationDao.delete(oldCommunicationVo);
                // The conversation's unread count is passed negated; for example, 3 unread
                // messages gives -3.
                CommunicationFragment.seriaCommunicationMsgCount(-oldCommunicationVo.chatUnreadMsgCount,true);
            }
            ChatTeamShareData.delChatTeam(queryChatAllListVo.chatTeamId);
            chatTeamDao.detele(queryChatAllListVo);
        }
        dispatcher.bubble();
    }
}
