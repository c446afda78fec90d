/*
 * Answers per-method-key lookups for QueryAdmireAtMeDispatcher. Only the "function" key is known:
 * it maps to remote key QUERY_SELF_ADMIRED_LIST, a 20-item paging entry, interception on and
 * ignoreError off. Error callbacks are routed by that remote key to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAdmireAtMeDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAdmireAtMeDispatcher>, InjectRemoteErrorConstraint<QueryAdmireAtMeDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(QueryAdmireAtMeDispatcher clazzInstance) {
		clazzInstance.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(QueryAdmireAtMeDispatcher clazzInstance, String methodKey, Object baseVo) {
		// Matched by remote key. QueryAdmireAtMeSearchDispatcher uses the same key, so each
		// component only routes to its own dispatcher instance. The argument is cast to BaseVo,
		// and any other type throws ClassCastException.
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
			// The 20 matches the limit = 20 annotation on function.
			pagingEntity = new PagingEntity("QUERY_SELF_ADMIRED_LIST", 0, 20);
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
		// Only "function" is intercepted; other keys fall through to false.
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
		// Returns false for every key, since both branches leave it unchanged.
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
