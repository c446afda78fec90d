/*
 * Tells the framework how to drive QueryAcctDetailDispatcher: callDispatcherMethod calls function,
 * and the lookups give "function" the I04_QUERY_ACCT_DETAIL code and interception.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 我的账户信息
 **/
public class QueryAcctDetailDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcctDetailDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryAcctDetailDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public String getValue(String fun) {
		String apiCode = "";
		switch (fun) {
			case "function":
				// Must equal the @AopRemote value on function.
				apiCode = "I04_QUERY_ACCT_DETAIL";
				break;
		}
		return apiCode;
	}

	@Override
	public boolean getIntercept(String fun) {
		boolean intercept = false;
		switch (fun) {
			case "function":
				// Returns directly; any other name falls through to false.
				return true;
		}
		return intercept;
	}

	@Override
	public boolean getIgnoreError(String fun) {
		boolean ignoreError = false;
		// No cases, so the result is false for every name.
		switch (fun) {
		}
		return ignoreError;
	}

}
