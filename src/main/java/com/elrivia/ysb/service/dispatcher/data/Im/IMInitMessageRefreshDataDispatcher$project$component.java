package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/**
 * Wires IMInitMessageRefreshDataDispatcher by creating its three services, each given the
 * dispatcher's state right after construction.
 */
public class IMInitMessageRefreshDataDispatcher$project$component implements InjectServiceConstraint<IMInitMessageRefreshDataDispatcher>, InjectDispatcherMethodConstraint<IMInitMessageRefreshDataDispatcher>, InjectDispatcherMethodBeforeConstraint<IMInitMessageRefreshDataDispatcher> {
	public void autowired(IMInitMessageRefreshDataDispatcher dispatcher) {
		dispatcher.medchatDao = new MedchatDao();
		FluxHandler.stateCopy(dispatcher, dispatcher.medchatDao);
		dispatcher.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);
		dispatcher.imGroupChatManager = new IMGroupChatManager();
		FluxHandler.stateCopy(dispatcher, dispatcher.imGroupChatManager);
	}

	public void callDispatcherMethod(IMInitMessageRefreshDataDispatcher dispatcher) {
		dispatcher.function();
	}

	/**
	 * beFore does nothing, so imGroupChatManager is initialized only when function() runs.
	 */
	public void callDispatcherMethodBefore(IMInitMessageRefreshDataDispatcher dispatcher) {
		dispatcher.beFore();
	}
}
