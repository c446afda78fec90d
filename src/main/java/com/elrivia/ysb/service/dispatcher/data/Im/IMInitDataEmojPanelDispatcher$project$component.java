package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Only forwards to function(), since this dispatcher has no injected services.
 */
public class IMInitDataEmojPanelDispatcher$project$component implements InjectDispatcherMethodConstraint<IMInitDataEmojPanelDispatcher> {

	public void callDispatcherMethod(IMInitDataEmojPanelDispatcher dispatcher) {
		dispatcher.function();
	}
}
