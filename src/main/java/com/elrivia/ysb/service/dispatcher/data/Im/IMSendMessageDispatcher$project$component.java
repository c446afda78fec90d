/*
 * Wires IMSendMessageDispatcher into the flux framework. autowired creates a MedchatDao and a
 * CommunicationDao for it, and passes each new DAO with the dispatcher to FluxHandler.stateCopy.
 * callDispatcherMethod runs function, which sends the message, and callDispatcherMethodBefore runs
 * the empty beFore hook.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

/**
 * send message service
 */
public class IMSendMessageDispatcher$project$component implements InjectServiceConstraint<IMSendMessageDispatcher>, InjectDispatcherMethodConstraint<IMSendMessageDispatcher>, InjectDispatcherMethodBeforeConstraint<IMSendMessageDispatcher> {

    @Override
    public void autowired(IMSendMessageDispatcher object) {
        object.medchatDao = new MedchatDao();
        // function uses communicationDao and its send callbacks use medchatDao, so autowired must
        // run before function. Without it, the conversation update throws NullPointerException and
        // nothing is sent.
        FluxHandler.stateCopy(object, object.medchatDao);
        object.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(object, object.communicationDao);
    }

    @Override
    public void callDispatcherMethod(IMSendMessageDispatcher object) {
        object.function();
    }

    public void callDispatcherMethodBefore(IMSendMessageDispatcher object) {
        object.beFore();
    }
}
