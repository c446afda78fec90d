/*
 * Gives the framework direct entry points into QueryScoreCertInfoDispatcher. It calls function(),
 * routes remote errors keyed "QUERY_SCORE_CERT_INFO" to errorFunction, and answers per-method
 * questions about the remote key, interception and error ignoring.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

public class QueryScoreCertInfoDispatcher$project$component
		implements com.elrivia.framework.constraint.InjectDispatcherMethodConstraint<QueryScoreCertInfoDispatcher>
		, com.elrivia.framework.constraint.InjectRemoteErrorConstraint<QueryScoreCertInfoDispatcher>
		, com.elrivia.framework.constraint.AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryScoreCertInfoDispatcher target) {
		target.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(QueryScoreCertInfoDispatcher target, String key, Object object) {
		// The case value has to be the key's hashCode. The equals check then rules out a different
		// string with the same hash, and in that case nothing is called.
		switch (key.hashCode()) {
			case 2020592325:
				if (key.equals("QUERY_SCORE_CERT_INFO")) {
					// The error object is cast to BaseVo, so passing any other type throws
					// ClassCastException.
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
					return "QUERY_SCORE_CERT_INFO";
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
