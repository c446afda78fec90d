/*
 * Maps framework lookups to QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher. The name
 * "function" gets the key QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO and interception. A
 * remote error under that key is routed to remoteError.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher> , InjectRemoteErrorConstraint<QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher> , AopRemoteConstraint {
	public QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher$project$component() {
	}

	public void callDispatcherMethod(QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher target) {
		target.function();
	}

	/**
	 * Keyed by remote key rather than method name. Param is cast to BaseVo, so another type throws
	 * ClassCastException, while unmatched keys do nothing.
	 */
	public void callCustomRemoteErrorMethod(QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher target , String methodName , Object param) {
		switch (methodName.hashCode()) {
			case -227339046:
				if (methodName.equals("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO")) {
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
					return "QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO";
				}
			default:
				;
		}
		return "";
	}

	public boolean getIntercept(String methodName) {
		// A name whose hash matches but is not "function" falls through to default and returns
		// false.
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

	/**
	 * With only a default branch, every non-null name returns false.
	 */
	public boolean getIgnoreError(String methodName) {
		switch (methodName.hashCode()) {
			default:
				;
		}
		return false;
	}
}
