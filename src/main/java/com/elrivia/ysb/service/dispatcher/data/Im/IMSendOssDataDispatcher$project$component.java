/*
 * Wires an IMSendOssDataDispatcher. autowired creates its two DAOs and passes each one, with the
 * dispatcher, to FluxHandler.stateCopy. The before hook runs beforeFunction and the main hook runs
 * function.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ConversationImageDao;
import com.elrivia.ysb.dao.MedchatDao;

public class IMSendOssDataDispatcher$project$component implements InjectServiceConstraint<IMSendOssDataDispatcher>, InjectDispatcherMethodConstraint<IMSendOssDataDispatcher>, InjectDispatcherMethodBeforeConstraint<IMSendOssDataDispatcher> {
    @Override
    public void autowired(IMSendOssDataDispatcher inject) {
        inject.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(inject, inject.medchatDao);
        inject.imageDao = new ConversationImageDao();
        FluxHandler.stateCopy(inject, inject.imageDao);
    }

    @Override
    public void callDispatcherMethod(IMSendOssDataDispatcher inject) {
        inject.function();
    }

    @Override
    public void callDispatcherMethodBefore(IMSendOssDataDispatcher inject) {
        // beforeFunction loads the position and ossKey that function depends on, so this hook has
        // to run before callDispatcherMethod.
        inject.beforeFunction();
    }
}
