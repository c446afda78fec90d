/*
 * Provides the framework's answers for QueryServBanlanceDispatcher: callDispatcherMethod calls
 * function, and "function" is given the I02_QUERY_SERV_BALANCE code and interception.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryServBanlanceDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryServBanlanceDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryServBanlanceDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public String getValue(String fun) {
		String apiCode = "";
		switch (fun) {
			case "function":
				// Must equal the @AopRemote value on function so both name the same remote API.
				apiCode = "I02_QUERY_SERV_BALANCE";
				break;
		}
		return apiCode;
	}

	@Override
	public boolean getIntercept(String fun) {
		boolean intercept = false;
		switch (fun) {
			case "function":
				return true;
		}
		return intercept;
	}

	@Override
	public boolean getIgnoreError(String fun) {
		boolean ignoreError = false;
		// With no cases, ignoreError is false for any name.
		switch (fun) {
		}
		return ignoreError;
	}

}
