/*
 * Sets up CreateSelfGroupDispatcher for the framework. autowired gives it a new ChatTeamDao and
 * passes the dispatcher and that DAO to FluxHandler.stateCopy. callDispatcherMethod runs function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;

public class CreateSelfGroupDispatcher$project$component implements InjectServiceConstraint<CreateSelfGroupDispatcher>, InjectDispatcherMethodConstraint<CreateSelfGroupDispatcher> {

    @Override
    public void autowired(CreateSelfGroupDispatcher createSelfGroupDispatcher) {

        createSelfGroupDispatcher.chatTeamDao = new ChatTeamDao();
        // The DAO has to be assigned before this call because it is the second argument. autowired
        // has to run before function, which uses chatTeamDao.
        FluxHandler.stateCopy(createSelfGroupDispatcher, createSelfGroupDispatcher.chatTeamDao);
    }

    @Override
    public void callDispatcherMethod(CreateSelfGroupDispatcher createSelfGroupDispatcher) {

        createSelfGroupDispatcher.function();
    }
}
