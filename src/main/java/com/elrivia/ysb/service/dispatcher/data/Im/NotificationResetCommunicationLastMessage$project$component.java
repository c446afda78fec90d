/*
 * Wires NotificationResetCommunicationLastMessage into the framework. autowired creates a
 * MedchatDao and a CommunicationDao, stores each in its injected field and calls
 * FluxHandler.stateCopy with the dispatcher and that DAO as soon as it is made.
 * callDispatcherMethod then runs fun(). fun() calls communicationDao directly, so autowired has to
 * run first.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class NotificationResetCommunicationLastMessage$project$component implements InjectServiceConstraint<NotificationResetCommunicationLastMessage>,InjectDispatcherMethodConstraint<NotificationResetCommunicationLastMessage> {
    @Override
    public void autowired(NotificationResetCommunicationLastMessage  annotationObj){
        annotationObj.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(annotationObj, annotationObj.medchatDao);
        annotationObj.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(annotationObj, annotationObj.communicationDao);
    }
    @Override
    public void callDispatcherMethod(NotificationResetCommunicationLastMessage annotationObj){
        annotationObj.fun();
    }
}
