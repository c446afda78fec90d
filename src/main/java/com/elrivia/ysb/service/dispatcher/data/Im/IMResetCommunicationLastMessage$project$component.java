/*
 * Prepares an IMResetCommunicationLastMessage instance and then runs it. autowired creates a
 * MedchatDao and a CommunicationDao, passes each one with the target to FluxHandler.stateCopy, and
 * stores it in the target's field. callDispatcherMethod then invokes the target's fun.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;

/**
 * inject project dispatcher component
 */

public class IMResetCommunicationLastMessage$project$component implements InjectServiceConstraint<IMResetCommunicationLastMessage>, InjectDispatcherMethodConstraint<IMResetCommunicationLastMessage> {
    @Override
    public void autowired(IMResetCommunicationLastMessage that) {

        com.elrivia.ysb.dao.MedchatDao medchatDaoob = new  com.elrivia.ysb.dao.MedchatDao();
        com.elrivia.framework.flux.FluxHandler.stateCopy(that,medchatDaoob);
        that.medchatDao = medchatDaoob;
        com.elrivia.ysb.dao.CommunicationDao communicationDaoob = new  com.elrivia.ysb.dao.CommunicationDao();
        com.elrivia.framework.flux.FluxHandler.stateCopy(that,communicationDaoob);
        that.communicationDao = communicationDaoob;
    }

    @Override
    public void callDispatcherMethod(IMResetCommunicationLastMessage that) {
        // fun queries and updates through the CommunicationDao that autowired sets, so autowired
        // must run first on the same instance.
        that.fun();
    }
}
