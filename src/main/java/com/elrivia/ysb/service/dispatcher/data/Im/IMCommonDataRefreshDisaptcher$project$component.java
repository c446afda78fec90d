/*
 * Framework wiring for IMCommonDataRefreshDisaptcher. autowired creates the IMGroupChatManager and
 * copies the dispatcher's state into it, and the two hooks call beFore() and fun(). beFore()
 * expects the manager created here.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

public class IMCommonDataRefreshDisaptcher$project$component implements InjectServiceConstraint<IMCommonDataRefreshDisaptcher>,
        InjectDispatcherMethodConstraint<IMCommonDataRefreshDisaptcher>,
        InjectDispatcherMethodBeforeConstraint<IMCommonDataRefreshDisaptcher> {

    @Override
    public void autowired(IMCommonDataRefreshDisaptcher dispatcher) {
        dispatcher.imGroupChatManager = new IMGroupChatManager();
        // The manager is assigned before stateCopy because the copy call reads the field.
        FluxHandler.stateCopy(dispatcher, dispatcher.imGroupChatManager);
    }

    @Override
    public void callDispatcherMethod(IMCommonDataRefreshDisaptcher dispatcher) {
        dispatcher.fun();
    }

    @Override
    public void callDispatcherMethodBefore(IMCommonDataRefreshDisaptcher dispatcher) {
        dispatcher.beFore();
    }

}
