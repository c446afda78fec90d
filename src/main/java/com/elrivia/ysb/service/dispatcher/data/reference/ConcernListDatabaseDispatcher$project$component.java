/*
 * Prepares and invokes ConcernListDatabaseDispatcher: autowired gives it a new ConcernListDao and
 * applies FluxHandler.stateCopy to the pair, and callDispatcherMethod runs function(). It
 * implements only the service and dispatcher-method interfaces, so no remote key or error handler
 * is described here.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ConcernListDao;

public class ConcernListDatabaseDispatcher$project$component implements InjectServiceConstraint<ConcernListDatabaseDispatcher>,
        InjectDispatcherMethodConstraint<ConcernListDatabaseDispatcher> {
    @Override
    public void autowired(ConcernListDatabaseDispatcher target) {
        // This has to run before the body of function, which calls queryAll on this DAO first.
        target.concernListDao = new ConcernListDao();
        FluxHandler.stateCopy(target, target.concernListDao);
    }

    @Override
    public void callDispatcherMethod(ConcernListDatabaseDispatcher target) {
        target.function();
    }
}
