/*
 * Supplies the framework's lookups for QueryPatientDetialsInfoDispatcher: callDispatcherMethod
 * runs function, and "function" maps to Q01_QUERY_PATIENT_INFO with interception enabled.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 查询患者信息
 **/
public class QueryPatientDetialsInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryPatientDetialsInfoDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryPatientDetialsInfoDispatcher dispatcher) {
		dispatcher.function();
	}

	@Override
	public String getValue(String fun) {
		// Any other name, including a misspelled one, gets the empty string; a null name throws
		// NullPointerException.
		String apiCode = "";
		switch (fun) {
			case "function":
				apiCode = "Q01_QUERY_PATIENT_INFO";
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
		// No case matches, so the result is false for every name.
		switch (fun) {
		}
		return ignoreError;
	}

}
