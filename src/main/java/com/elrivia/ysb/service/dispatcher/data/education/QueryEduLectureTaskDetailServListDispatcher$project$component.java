/*
 * Answers the framework's per-method lookups for QueryEduLectureTaskDetailServListDispatcher. Only
 * the name "function" maps to anything: its remote key, interception turned on and a paging setup.
 * No name ignores errors, and callDispatcherMethod calls function directly.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduLectureTaskDetailServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduLectureTaskDetailServListDispatcher> , InjectPagingConstraint, AopRemoteConstraint {
	public QueryEduLectureTaskDetailServListDispatcher$project$component() {
	}

	public void callDispatcherMethod(QueryEduLectureTaskDetailServListDispatcher target) {
		target.function();
	}

	/**
	 * Only a default branch exists, so every non-null name gets false; a null name throws from
	 * hashCode here and in every lookup below.
	 */
	public boolean getIgnoreError(String methodName) {
		switch (methodName.hashCode()) {
			default:
				;
		}
		return false;
	}

	public PagingEntity getPagingEntity(String methodName) {
		switch (methodName.hashCode()) {
			// The hash case only narrows the match and equals confirms the name; a mismatch falls
			// through to default and ends with null.
			case 1380938712:
				if (methodName.equals("function")) {
					// A new PagingEntity is built on each call, with the same key as the
					// @AopRemote value on function plus the values 0 and 20.
					return new PagingEntity("QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST" , 0 , 20);
				}
			default:
				;
		}
		return null;
	}

	public String getValue(String methodName) {
		switch (methodName.hashCode()) {
			case 1380938712:
				if (methodName.equals("function")) {
					return "QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST";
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
}
