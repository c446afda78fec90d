/*
 * Maps QueryBankDispatcher's method "fun" to the D05_BANK_LIST code with interception on;
 * callDispatcherMethod invokes fun, which enters the aspect.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryBankDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryBankDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryBankDispatcher dispatcher) {
		dispatcher.fun();
	}

	@Override
	public String getValue(String fun) {
		// Other names yield an empty code.
		String apiCode = "";
		switch (fun) {
			case "fun":
				apiCode = "D05_BANK_LIST";
				break;
		}
		return apiCode;
	}

	@Override
	public boolean getIntercept(String fun) {
		// Stays false for any name except "fun".
		boolean intercept = false;
		switch (fun) {
			case "fun":
				return true;
		}
		return intercept;
	}

	@Override
	public boolean getIgnoreError(String fun) {
		// No cases, so this is always false.
		boolean ignoreError = false;
		switch (fun) {
		}
		return ignoreError;
	}

}
