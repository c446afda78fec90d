/*
 * Wires a MedChatDataDispatcher for the framework. autowired creates both DAO fields and passes
 * each one to FluxHandler.stateCopy together with the dispatcher. The two call hooks forward to
 * beFore and function. Both DAOs must be set before either hook runs, because beFore calls
 * dao.queryCount and function calls both DAOs.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

/**
 * 分发器组件
 */
public class MedChatDataDispatcher$project$component
        implements InjectServiceConstraint<MedChatDataDispatcher>, InjectDispatcherMethodConstraint<MedChatDataDispatcher>, InjectDispatcherMethodBeforeConstraint<MedChatDataDispatcher> {
    @Override
    public void autowired(MedChatDataDispatcher dispatcher) {
        dispatcher.dao = new MedchatDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.dao);
        dispatcher.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);
    }

    @Override
    public void callDispatcherMethod(MedChatDataDispatcher dispatcher) {
        dispatcher.function();
    }
    @Override
    public void callDispatcherMethodBefore(MedChatDataDispatcher dispatcher) {
        // Runs the before-hook, which works out the paging offset and limit that function then
        // queries with.
        dispatcher.beFore();
    }
}
