/*
 * Answers the framework's per-method questions for EduScholarshipReceiveDispatcher. The name
 * "function" maps to EDU_CONTENT_SCHOLARSHIP_RECEIVE, is intercepted and has errors not ignored,
 * and callDispatcherMethod calls function. callCustomRemoteErrorMethod passes an error payload for
 * that same operation name to errorFunction; payloads for other operation names are not passed on.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class EduScholarshipReceiveDispatcher$project$component implements InjectDispatcherMethodConstraint<EduScholarshipReceiveDispatcher>, InjectRemoteErrorConstraint<EduScholarshipReceiveDispatcher>, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(EduScholarshipReceiveDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(EduScholarshipReceiveDispatcher dispatcher, String OperationDomainName, Object _BaseVo) {
		// matchNum stays -1 unless the operation name equals the exact string after the hash
		// match, so the second switch does nothing for other names.
		int matchNum = -1;
		switch (OperationDomainName.hashCode()) {
		case -1336875145:
			if (!OperationDomainName.equals("EDU_CONTENT_SCHOLARSHIP_RECEIVE")) {
				break;
			} else {
				matchNum = 0;
			}
			break;
		}
		switch (matchNum) {
		case 0:
			// The cast throws ClassCastException if _BaseVo is some other type; a null payload
			// passes through as null.
			dispatcher.errorFunction((BaseVo) _BaseVo);
			break;
		default:
			break;
		}
	}

	@Override
	public String getValue(String AspectMethodName) {
		// The same two-step match: the hash narrows the name and equals confirms it, and an
		// unmatched name returns an empty string.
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
			return "EDU_CONTENT_SCHOLARSHIP_RECEIVE";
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
		// Reached when the hash matches but the name does not.
		return false;
	}

	@Override
	public boolean getIgnoreError(String AspectMethodName) {
		// Every path returns false, whether the name matches or not.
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
