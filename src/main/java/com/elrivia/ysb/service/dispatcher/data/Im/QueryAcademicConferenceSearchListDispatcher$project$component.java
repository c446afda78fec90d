/*
 * Answers per-method-key lookups for QueryAcademicConferenceSearchListDispatcher.
 * onlyRequestSixData and requestData both map to the remote key
 * QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST and differ only in their paging entry.
 * callDispatcherMethod enters through function, which chooses between them.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAcademicConferenceSearchListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceSearchListDispatcher>, InjectRemoteErrorConstraint<QueryAcademicConferenceSearchListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(QueryAcademicConferenceSearchListDispatcher clazzInstance) {
		clazzInstance.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(QueryAcademicConferenceSearchListDispatcher clazzInstance, String methodKey, Object baseVo) {
		// Error callbacks are matched by remote key, not by method name. The Object is cast to
		// BaseVo, so any other type throws ClassCastException.
		switch (methodKey) {
		case "QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST":
			clazzInstance.errorFunction((BaseVo) baseVo);
			break;
		default:
			break;
		}
	}

	@Override
	public PagingEntity getPagingEntity(String methodKey) {
		PagingEntity pagingEntity = null;
		switch (methodKey) {
		case "onlyRequestSixData":
			// The 6 matches the limit = 6 annotation on onlyRequestSixData.
			pagingEntity = new PagingEntity("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST", 0, 6);
			break;
		case "requestData":
			// requestData's annotation gives no limit, and this entry uses 20.
			pagingEntity = new PagingEntity("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST", 0, 20);
			break;
		default:
			break;
		}
		// Unknown keys, including "function", get null rather than a PagingEntity.
		return pagingEntity;
	}

	@Override
	public String getValue(String methodKey) {
		String value = "";
		switch (methodKey) {
		case "onlyRequestSixData":
			value = "QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST";
			break;
		case "requestData":
			value = "QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST";
			break;
		default:
			break;
		}
		return value;
	}

	@Override
	public boolean getIntercept(String methodKey) {
		// Both request methods are intercepted. function itself is not, so a lookup for it returns
		// false.
		boolean interceptor = false;
		switch (methodKey) {
		case "onlyRequestSixData":
			interceptor = true;
			break;
		case "requestData":
			interceptor = true;
			break;
		default:
			break;
		}
		return interceptor;
	}

	@Override
	public boolean getIgnoreError(String methodKey) {
		// ignoreError stays false for every key.
		boolean ignoreError = false;
		switch (methodKey) {
		case "onlyRequestSixData":
			ignoreError = false;
			break;
		case "requestData":
			ignoreError = false;
			break;
		default:
			break;
		}
		return ignoreError;
	}

}
