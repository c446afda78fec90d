/*
 * Wires IMMessageQuerySingleDBDataDispatcher for the framework. autowired gives the owner a newly
 * created CommunicationDao, and callDispatcherMethod runs the owner's fun. fun dereferences that
 * DAO field, so it relies on autowired having run first.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;

public class IMMessageQuerySingleDBDataDispatcher$project$component implements InjectServiceConstraint<IMMessageQuerySingleDBDataDispatcher>,InjectDispatcherMethodConstraint<IMMessageQuerySingleDBDataDispatcher> {
    @Override
    public void autowired(IMMessageQuerySingleDBDataDispatcher owner) {
        // Each call to autowired builds a new DAO and replaces any instance the owner already
        // held.
        owner.communicationDao  = new CommunicationDao();
        FluxHandler.stateCopy(owner,owner.communicationDao);
    }
    @Override
    public void callDispatcherMethod(IMMessageQuerySingleDBDataDispatcher owner) {
        owner.fun();
    }
}
