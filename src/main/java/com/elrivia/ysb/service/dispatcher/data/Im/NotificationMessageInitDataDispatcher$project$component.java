/*
 * Wires NotificationMessageInitDataDispatcher into the framework. autowired creates a
 * NotificationMessageDao, stores it in the dispatcher's dao field and passes both objects to
 * FluxHandler.stateCopy. callDispatcherMethod then runs function(). The dao must be in place
 * before function() runs, because findMessageData calls it directly.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.NotificationMessageDao;

public class NotificationMessageInitDataDispatcher$project$component implements InjectServiceConstraint<com.elrivia.ysb.service.dispatcher.data.Im.NotificationMessageInitDataDispatcher>,InjectDispatcherMethodConstraint<com.elrivia.ysb.service.dispatcher.data.Im.NotificationMessageInitDataDispatcher> {
	@Override
	public void autowired(com.elrivia.ysb.service.dispatcher.data.Im.NotificationMessageInitDataDispatcher  annotationObj){
		annotationObj.dao = new NotificationMessageDao();
		FluxHandler.stateCopy(annotationObj, annotationObj.dao);
	}
	@Override
	public void callDispatcherMethod(com.elrivia.ysb.service.dispatcher.data.Im.NotificationMessageInitDataDispatcher annotationObj){
		annotationObj.function();
	}
}
