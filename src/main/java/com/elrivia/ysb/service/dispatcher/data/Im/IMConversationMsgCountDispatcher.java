package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;

/**
 * Opening a conversation (CHAT_ID) reads it: its unread count leaves the chat tab's badge and is
 * set to 0 in the conversation table.
 */
public class IMConversationMsgCountDispatcher {
    State state;
    Dispatcher dispatcher;
    @InjectService
    CommunicationDao communicationDao;

    @InjectDispatcherMethod
    void function() {
        try {
            CommunicationVo communicationVo = new CommunicationVo((String) state.data.get("CHAT_ID"), 0);
            communicationDao.queryOne(communicationVo);
            Object one = state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (one instanceof CommunicationVo && ((CommunicationVo) one).chatUnreadMsgCount > 0) {
                CommunicationFragment.seriaCommunicationMsgCount(-((CommunicationVo) one).chatUnreadMsgCount, true);
            }
            communicationDao.updateChatMsgCount(communicationVo);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dispatcher.bubble();
        }
    }
}
