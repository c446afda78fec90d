/*
 * Wires the receive dispatcher. autowired creates five DAOs for medchat, communication, chat team,
 * team member and serv icon, and passes each one to stateCopy along with the dispatcher.
 * callDispatcherMethodBefore runs beFore, which caches the message objects from state into fields.
 * callDispatcherMethod runs function. Both hooks act on the same dispatcher instance, so whatever
 * beFore loads is in its fields when function is invoked on it.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

/**
 * 接收消息处理组件注入
 */
public class IMReceiveMessageDataDispatcher$project$component
    implements InjectServiceConstraint<IMReceiveMessageDataDispatcher>, InjectDispatcherMethodConstraint<IMReceiveMessageDataDispatcher>, InjectDispatcherMethodBeforeConstraint<IMReceiveMessageDataDispatcher> {

    @Override
    public void autowired(IMReceiveMessageDataDispatcher dispatcher) {
        // Each DAO is created and then handed to stateCopy with the dispatcher before the next one
        // is made. The order of the five pairs does not depend on one another.
        dispatcher.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.medchatDao);

        dispatcher.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);

        dispatcher.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.chatTeamDao);

        dispatcher.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.chatTeamMemberDao);

        dispatcher.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.servIconDao);
    }

    @Override
    public void callDispatcherMethod(IMReceiveMessageDataDispatcher dispatcher) {
        dispatcher.function();
    }

    /**
     * This is the hook for the step before the main method. It calls beFore to read the message,
     * its stored record and its push object out of state.
     */
    @Override
    public void callDispatcherMethodBefore(IMReceiveMessageDataDispatcher dispatcher) {
        dispatcher.beFore();
    }
}
