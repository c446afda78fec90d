package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/**
 * Wires IMInitDataDispatcher by creating its two services and forwarding the dispatcher call to
 * function().
 */
public class IMInitDataDispatcher$project$component implements InjectServiceConstraint<IMInitDataDispatcher>, InjectDispatcherMethodConstraint<IMInitDataDispatcher> {
	public void autowired(IMInitDataDispatcher dispatcher) {
		dispatcher.communicationDao = new CommunicationDao();
		// stateCopy follows each construction so the service works on the dispatcher's state. The
		// DAO results read through state.getOperationData depend on this.
		FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);
		dispatcher.imGroupChatManager = new IMGroupChatManager();
		FluxHandler.stateCopy(dispatcher, dispatcher.imGroupChatManager);
	}

	public void callDispatcherMethod(IMInitDataDispatcher dispatcher) {
		dispatcher.function();
	}
}
