/*
 * Wires QueryChatLogDetailNewDispatcher for the framework: autowired gives it a new
 * CommunicationDao and passes both objects to FluxHandler.stateCopy, and callDispatcherMethod
 * starts function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;

public class QueryChatLogDetailNewDispatcher$project$component implements InjectServiceConstraint<QueryChatLogDetailNewDispatcher>, InjectDispatcherMethodConstraint<QueryChatLogDetailNewDispatcher> {
    public QueryChatLogDetailNewDispatcher$project$component() {
    }

    @Override
    public void autowired(QueryChatLogDetailNewDispatcher bindObj) {
        // Creates a fresh DAO on each call. autowired must run before callDispatcherMethod, or
        // function's DAO call fails inside its try and is only logged.
        bindObj.chatLogDao = new CommunicationDao();
        FluxHandler.stateCopy(bindObj, bindObj.chatLogDao);
    }

    @Override
    public void callDispatcherMethod(QueryChatLogDetailNewDispatcher bindObj) {
        bindObj.function();
    }
}
