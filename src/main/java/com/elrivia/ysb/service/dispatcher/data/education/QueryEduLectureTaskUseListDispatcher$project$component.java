/*
 * Maps framework lookups to QueryEduLectureTaskUseListDispatcher. The name "function" yields its
 * remote key and interception. A remote error reported under that key is routed to the
 * dispatcher's error method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryEduLectureTaskUseListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduLectureTaskUseListDispatcher> , InjectRemoteErrorConstraint<QueryEduLectureTaskUseListDispatcher> , AopRemoteConstraint {
	public QueryEduLectureTaskUseListDispatcher$project$component() {
	}

	public void callDispatcherMethod(QueryEduLectureTaskUseListDispatcher target) {
		target.function();
	}

	/**
	 * Here methodName is the remote key, not a Java method name. Param is cast to BaseVo, so any
	 * other type throws ClassCastException, and any other key does nothing.
	 */
	public void callCustomRemoteErrorMethod(QueryEduLectureTaskUseListDispatcher target , String methodName , Object param) {
		switch (methodName.hashCode()) {
			case -1634613233:
				if (methodName.equals("QUERY_EDU_LECTURE_TASK_USE_LIST")) {
					target.error((BaseVo)param );
				}
			default:
				;
		}
	}

	public String getValue(String methodName) {
		switch (methodName.hashCode()) {
			case 1380938712:
				// A name whose hash matches but is not "function" falls through to default and
				// gets the empty string.
				if (methodName.equals("function")) {
					return "QUERY_EDU_LECTURE_TASK_USE_LIST";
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
		switch (methodName.hashCode()) {
			default:
				;
		}
		return false;
	}
}
