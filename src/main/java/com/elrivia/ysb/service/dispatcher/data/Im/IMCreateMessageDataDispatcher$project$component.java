package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/**
 * Gives the dispatcher its message table and group manager, sharing its state, and runs it.
 */
public class IMCreateMessageDataDispatcher$project$component implements InjectServiceConstraint<IMCreateMessageDataDispatcher>,
        InjectDispatcherMethodConstraint<IMCreateMessageDataDispatcher> {

    @Override
    public void autowired(IMCreateMessageDataDispatcher dispatcher) {
        dispatcher.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.medchatDao);
        dispatcher.imGroupChatManager = new IMGroupChatManager();
        FluxHandler.stateCopy(dispatcher, dispatcher.imGroupChatManager);
    }

    @Override
    public void callDispatcherMethod(IMCreateMessageDataDispatcher dispatcher) {
        dispatcher.function();
    }
}
