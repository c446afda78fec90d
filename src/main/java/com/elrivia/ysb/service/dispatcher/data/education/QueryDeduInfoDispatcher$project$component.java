/*
 * Tells the framework how to handle QueryDeduInfoDispatcher's function. callDispatcherMethod calls
 * it. getValue maps it to QUERY_DEDU_INFO. getIntercept marks it as intercepted, and
 * getIgnoreError never asks for errors to be ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryDeduInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryDeduInfoDispatcher>,
		AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(QueryDeduInfoDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public String getValue(String methodName) {
		String cacheValue = "";
		switch (methodName) {
		case "function":
			cacheValue = "QUERY_DEDU_INFO";
			break;
		}
		return cacheValue;
	}

	@Override
	public boolean getIntercept(String methodName) {
		// Only the name function returns true; any other name keeps the default false.
		boolean interCept = false;
		switch (methodName) {
		case "function":
			interCept = true;
			break;
		}
		return interCept;
	}

	/**
	 * The function case sets nothing, so the result is false for all names.
	 */
	@Override
	public boolean getIgnoreError(String methodName) {
		boolean ignoreError = false;
		switch (methodName) {
		case "function":
			break;
		}
		return ignoreError;
	}

}
