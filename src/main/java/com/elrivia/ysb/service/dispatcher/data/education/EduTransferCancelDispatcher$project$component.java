/*
 * Answers the framework's per-method questions for EduTransferCancelDispatcher. The name
 * "function" maps to remote operation EDU_TRANSFER_CANCEL, is intercepted and has errors not
 * ignored, and callDispatcherMethod calls function. Any other name gets an empty value and false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EduTransferCancelDispatcher$project$component implements InjectDispatcherMethodConstraint<EduTransferCancelDispatcher>, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(EduTransferCancelDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public String getValue(String AspectMethodName) {
		// The hash narrows the name and equals confirms it, so another name with the same hash
		// leaves matchNum at -1 and returns the empty string.
		int matchNum = -1;
		switch (AspectMethodName.hashCode()) {
		case 1380938712:
			if (!AspectMethodName.equals("function")) {
				break;
			} else {
				matchNum = 0;
			}
			break;
		}
		switch (matchNum) {
		case 0:
			return "EDU_TRANSFER_CANCEL";
		default:
			return "";
		}
	}

	@Override
	public boolean getIntercept(String AspectMethodName) {
		switch (AspectMethodName.hashCode()) {
		case 1380938712:
			if (!AspectMethodName.equals("function")) {
				break;
			} else {
				return true;
			}
		default:
			return false;
		}
		// Reached only when the hash matches but the name differs.
		return false;
	}

	@Override
	public boolean getIgnoreError(String AspectMethodName) {
		// Every path returns false, for "function" and any other name.
		switch (AspectMethodName.hashCode()) {
		case 1380938712:
			if (!AspectMethodName.equals("function")) {
				break;
			} else {
				return false;
			}
		default:
			return false;
		}
		return false;
	}
}
