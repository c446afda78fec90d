/*
 * Wires an IMShowTopTitleDispatcher into the framework: autowired fills its three @InjectService
 * fields with new instances, callDispatcherMethodBefore runs its beFore step and
 * callDispatcherMethod runs its function step.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;

public class IMShowTopTitleDispatcher$project$component implements InjectServiceConstraint<IMShowTopTitleDispatcher>, InjectDispatcherMethodConstraint<IMShowTopTitleDispatcher>, InjectDispatcherMethodBeforeConstraint<IMShowTopTitleDispatcher> {
   @Override
	public void autowired(IMShowTopTitleDispatcher target) {
		   target. communicationDao = new com.elrivia.ysb.dao.CommunicationDao();
		  // Each new service is handed to FluxHandler.stateCopy together with the target right
		  // after it is assigned, before the next field is set.
		  com.elrivia.framework.flux.FluxHandler.stateCopy(target,target. communicationDao);
		   target. chatOper = new com.elrivia.ysb.service.viewoper.im.GroupChatOper();
		  com.elrivia.framework.flux.FluxHandler.stateCopy(target,target. chatOper);
		   target. imGroupChatManager = new com.elrivia.ysb.ui.im.util.IMGroupChatManager();
		  com.elrivia.framework.flux.FluxHandler.stateCopy(target,target. imGroupChatManager);
		}
	@Override
	public void  callDispatcherMethod(IMShowTopTitleDispatcher target) {
		target. function();
	}
	
	@Override
	public void  callDispatcherMethodBefore(IMShowTopTitleDispatcher target) {
		target. beFore();
	}}
