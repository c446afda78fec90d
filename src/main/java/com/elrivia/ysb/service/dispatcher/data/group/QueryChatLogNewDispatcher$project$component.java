/*
 * Wires QueryChatLogNewDispatcher: autowired creates a CommunicationDao and passes the dispatcher
 * and the DAO to FluxHandler.stateCopy, and callDispatcherMethod starts function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;

public class QueryChatLogNewDispatcher$project$component implements InjectServiceConstraint<QueryChatLogNewDispatcher>, InjectDispatcherMethodConstraint<QueryChatLogNewDispatcher> {
    public QueryChatLogNewDispatcher$project$component() {
    }

    @Override
    public void autowired(QueryChatLogNewDispatcher bindObj) {
        // Must run before callDispatcherMethod; otherwise chatLogDao is null and function's query
        // call throws inside its try, which only logs it.
        bindObj.chatLogDao = new CommunicationDao();
        FluxHandler.stateCopy(bindObj, bindObj.chatLogDao);
    }

    @Override
    public void callDispatcherMethod(QueryChatLogNewDispatcher bindObj) {
        bindObj.function();
    }
}
