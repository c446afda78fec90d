package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;

/**
 * Gives the dispatcher the conversation table, sharing its state, and runs it.
 */
public class IMConversationMsgCountDispatcher$project$component implements InjectServiceConstraint<IMConversationMsgCountDispatcher>,
        InjectDispatcherMethodConstraint<IMConversationMsgCountDispatcher> {

    @Override
    public void autowired(IMConversationMsgCountDispatcher dispatcher) {
        dispatcher.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);
    }

    @Override
    public void callDispatcherMethod(IMConversationMsgCountDispatcher dispatcher) {
        dispatcher.function();
    }
}
