package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/**
 * Wires IMInitMessageDataDispatcher. The before-call runs beFore, which readies
 * imGroupChatManager; it has to precede callDispatcherMethod because findMessageData uses the
 * manager.
 */
public class IMInitMessageDataDispatcher$project$component implements InjectServiceConstraint<IMInitMessageDataDispatcher>, InjectDispatcherMethodConstraint<IMInitMessageDataDispatcher>, InjectDispatcherMethodBeforeConstraint<IMInitMessageDataDispatcher> {
	public void autowired(IMInitMessageDataDispatcher dispatcher) {
		dispatcher.medchatDao = new MedchatDao();
		FluxHandler.stateCopy(dispatcher, dispatcher.medchatDao);
		dispatcher.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);
		// The manager is only constructed and given state here. FluxHandler.initialize and
		// autowiring happen in beFore.
		dispatcher.imGroupChatManager = new IMGroupChatManager();
		FluxHandler.stateCopy(dispatcher, dispatcher.imGroupChatManager);
	}

	public void callDispatcherMethod(IMInitMessageDataDispatcher dispatcher) {
		dispatcher.function();
	}

	public void callDispatcherMethodBefore(IMInitMessageDataDispatcher dispatcher) {
		dispatcher.beFore();
	}
}
