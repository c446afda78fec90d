/*
 * Lets the framework run the dispatcher's annotated method: callDispatcherMethod simply calls
 * fun() on the instance it is handed, with no other work.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class NotificationMessageConstructorDataDispatcher$project$component implements InjectDispatcherMethodConstraint<com.elrivia.ysb.service.dispatcher.data.Im.NotificationMessageConstructorDataDispatcher> {
	@Override
	public void callDispatcherMethod(com.elrivia.ysb.service.dispatcher.data.Im.NotificationMessageConstructorDataDispatcher annotationObj){
		annotationObj.fun();
	}
}
