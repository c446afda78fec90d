/*
 * Gives the framework direct entry points into ScoreCertCodeValidateDispatcher. It calls
 * function(), routes remote errors keyed "SCORE_CERT_CODE_VALIDATE" to errorFunction, and answers
 * per-method questions about the remote key, interception and error ignoring.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

public class ScoreCertCodeValidateDispatcher$project$component
		implements com.elrivia.framework.constraint.InjectDispatcherMethodConstraint<ScoreCertCodeValidateDispatcher>
		, com.elrivia.framework.constraint.InjectRemoteErrorConstraint<ScoreCertCodeValidateDispatcher>
		, com.elrivia.framework.constraint.AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(ScoreCertCodeValidateDispatcher target) {
		target.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(ScoreCertCodeValidateDispatcher target, String key, Object object) {
		// The case value has to be the key's hashCode. The equals check then rules out a different
		// string with the same hash, and in that case nothing is called.
		switch (key.hashCode()) {
			case 982608698:
				if (key.equals("SCORE_CERT_CODE_VALIDATE")) {
					target.errorFunction((com.elrivia.ysb.model.vo.BaseVo) object);
					break;
				}
				break;
		}
	}

	@Override
	public String getValue(String methodName) {
		switch (methodName.hashCode()) {
			case 1380938712:
				if (methodName.equals("function")) {
					return "SCORE_CERT_CODE_VALIDATE";
				}
				break;
		}
		return "";
	}

	@Override
	public boolean getIntercept(String methodName) {
		// Returns true only for "function"; any other name reaches false through the default
		// branch or the trailing return.
		switch (methodName.hashCode()) {
			case 1380938712:
				if (methodName.equals("function")) {
					return true;
				}
				break;
			default:
				return false;
		}
		return false;
	}

	@Override
	public boolean getIgnoreError(String methodName) {
		// Every path returns false, "function" included.
		switch (methodName.hashCode()) {
			case 1380938712:
				if (methodName.equals("function")) {
					return false;
				}
				break;
		}
		return false;
	}
}
