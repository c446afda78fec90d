/*
 * Writes a sent message's state back through the DAO. function takes the MessageDetailsVo stored
 * under IM_MESSAGE_DB_VO in state.data, runs medchatDao.update and then updateMessageId on it, and
 * bubbles after both calls return.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;

/**
 * 分发器类申明
 */
public class MessageSendStatusDispatcher {
    Dispatcher dispatcher;
    State state;
    private MedchatDao medchatDao;

    @InjectDispatcherMethod()
    void function() {
        MessageDetailsVo messageDetailsVo = (MessageDetailsVo) state.data.get("IM_MESSAGE_DB_VO");
        medchatDao.update(messageDetailsVo);
        medchatDao.updateMessageId(messageDetailsVo);
        dispatcher.bubble();
    }
}
