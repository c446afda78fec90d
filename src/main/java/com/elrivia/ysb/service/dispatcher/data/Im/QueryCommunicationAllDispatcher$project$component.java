/*
 * Prepares QueryCommunicationAllDispatcher and starts it. autowired supplies a fresh
 * CommunicationDao and runs FluxHandler.stateCopy on the target and the DAO. callDispatcherMethod
 * then calls function. autowired must come first, or function finds communicationDao null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;

public class QueryCommunicationAllDispatcher$project$component implements InjectServiceConstraint<QueryCommunicationAllDispatcher>,InjectDispatcherMethodConstraint<QueryCommunicationAllDispatcher> {
    @Override
    public void autowired(QueryCommunicationAllDispatcher target) {
        // A new DAO is created on every autowired call, replacing any earlier one.
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target,target.communicationDao);
    }

    @Override
    public void callDispatcherMethod(QueryCommunicationAllDispatcher target) {
        target.function();
    }
}
