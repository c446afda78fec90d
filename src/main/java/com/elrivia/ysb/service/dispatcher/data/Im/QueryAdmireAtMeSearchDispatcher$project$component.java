/*
 * Answers per-method-key lookups for QueryAdmireAtMeSearchDispatcher. Only "function" is known:
 * remote key QUERY_SELF_ADMIRED_LIST, a 50-item paging entry, interception on and ignoreError off.
 * The remote key is the same as QueryAdmireAtMeDispatcher's, and only the page size differs.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAdmireAtMeSearchDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAdmireAtMeSearchDispatcher>, InjectRemoteErrorConstraint<QueryAdmireAtMeSearchDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(QueryAdmireAtMeSearchDispatcher clazzInstance) {
		clazzInstance.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(QueryAdmireAtMeSearchDispatcher clazzInstance, String methodKey, Object baseVo) {
		// Routed by remote key. The argument is cast to BaseVo, so any other type throws
		// ClassCastException, and unmatched keys do nothing.
		switch (methodKey) {
		case "QUERY_SELF_ADMIRED_LIST":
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
		case "function":
			// The 50 matches the limit = 50 annotation on function, compared with 20 in the
			// non-search admire list.
			pagingEntity = new PagingEntity("QUERY_SELF_ADMIRED_LIST", 0, 50);
			break;
		default:
			break;
		}
		// Any key other than "function" returns null.
		return pagingEntity;
	}

	@Override
	public String getValue(String methodKey) {
		String value = "";
		switch (methodKey) {
		case "function":
			value = "QUERY_SELF_ADMIRED_LIST";
			break;
		default:
			break;
		}
		return value;
	}

	@Override
	public boolean getIntercept(String methodKey) {
		// Only "function" is intercepted; every other key yields false.
		boolean interceptor = false;
		switch (methodKey) {
		case "function":
			interceptor = true;
			break;
		default:
			break;
		}
		return interceptor;
	}

	@Override
	public boolean getIgnoreError(String methodKey) {
		// Returns false for every key.
		boolean ignoreError = false;
		switch (methodKey) {
		case "function":
			ignoreError = false;
			break;
		default:
			break;
		}
		return ignoreError;
	}

}
