/*
 * Lets the framework call SubmitTipDialogDispatcher.function(); there is no error routing or
 * remote-key lookup here.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

public class SubmitTipDialogDispatcher$project$component
		implements com.elrivia.framework.constraint.InjectDispatcherMethodConstraint<SubmitTipDialogDispatcher>
{
	@Override
	public void callDispatcherMethod(SubmitTipDialogDispatcher target) {
		target.function();
	}
}
