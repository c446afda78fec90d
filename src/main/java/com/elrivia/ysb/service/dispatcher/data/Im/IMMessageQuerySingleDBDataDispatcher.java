/*
 * Looks up one stored communication record for a chat. fun copies the CHAT_ID entry from the
 * shared state into a fresh CommunicationVo, passes it to CommunicationDao.queryOne, and then
 * bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.CommunicationVo;

public class IMMessageQuerySingleDBDataDispatcher {

    @InjectService
    CommunicationDao communicationDao;
    State state;
    Dispatcher dispatcher;

    CommunicationVo communicationVo;
    @InjectDispatcherMethod
    void fun(){
        communicationVo = new CommunicationVo();
        // The cast throws ClassCastException if the value stored under CHAT_ID is not a String.
        communicationVo.chatId = (String) state.data.get("CHAT_ID");
        communicationDao.queryOne(communicationVo);
        dispatcher.bubble();
    }
}
