/*
 * Answers the framework's per-method questions for EduRelationDispatcher. callDispatcherMethod
 * calls function, and the name "function" maps to the remote operation EDU_RELATION, is
 * intercepted and has errors not ignored. Any other name gets an empty value and false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EduRelationDispatcher$project$component implements InjectDispatcherMethodConstraint<EduRelationDispatcher>, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(EduRelationDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public String getValue(String AspectMethodName) {
		int matchNum = -1;
		// The hash switch only narrows the choice; equals then confirms the exact name, so another
		// name with the same hash leaves matchNum at -1 and gets the empty string.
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
			return "EDU_RELATION";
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
		// This line runs only when the hash matches but the name differs, because break leaves the
		// switch.
		return false;
	}

	@Override
	public boolean getIgnoreError(String AspectMethodName) {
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
		// Every path returns false, for "function" and any other name alike.
		return false;
	}
}
