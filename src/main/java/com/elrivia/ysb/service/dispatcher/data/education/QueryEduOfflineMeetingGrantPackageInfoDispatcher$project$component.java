/*
 * Maps framework lookups to QueryEduOfflineMeetingGrantPackageInfoDispatcher. The name "function"
 * resolves to the key QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO with interception on.
 * Remote errors under that key go to remoteError.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryEduOfflineMeetingGrantPackageInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduOfflineMeetingGrantPackageInfoDispatcher> , InjectRemoteErrorConstraint<QueryEduOfflineMeetingGrantPackageInfoDispatcher> , AopRemoteConstraint {
	public QueryEduOfflineMeetingGrantPackageInfoDispatcher$project$component() {
	}

	public void callDispatcherMethod(QueryEduOfflineMeetingGrantPackageInfoDispatcher target) {
		target.function();
	}

	/**
	 * Matched against the remote key, not a method name. A param that is not a BaseVo throws
	 * ClassCastException, and other keys are ignored.
	 */
	public void callCustomRemoteErrorMethod(QueryEduOfflineMeetingGrantPackageInfoDispatcher target , String methodName , Object param) {
		switch (methodName.hashCode()) {
			case -1793512126:
				if (methodName.equals("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO")) {
					target.remoteError((BaseVo)param );
				}
			default:
				;
		}
	}

	public String getValue(String methodName) {
		switch (methodName.hashCode()) {
			case 1380938712:
				if (methodName.equals("function")) {
					// Same string as the @AopRemote and @InjectRemoteError values on the
					// dispatcher and as the error key matched above.
					return "QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO";
				}
			default:
				;
		}
		return "";
	}

	public boolean getIntercept(String methodName) {
		switch (methodName.hashCode()) {
			case 1380938712:
				if (methodName.equals("function")) {
					return true;
				}
			default:
				;
		}
		return false;
	}

	public boolean getIgnoreError(String methodName) {
		// Only a default branch exists, so every non-null name returns false.
		switch (methodName.hashCode()) {
			default:
				;
		}
		return false;
	}
}
