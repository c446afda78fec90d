/*
 * Answers framework lookups about the dispatcher's marked method by its Java name. It can call
 * function directly, reports whether errors are ignored or the call is intercepted, and gives the
 * remote key for it. Only the name "function" gets a specific answer.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryEduLiveScholarShipPackageServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduLiveScholarShipPackageServListDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryEduLiveScholarShipPackageServListDispatcher data) {
    	data.function();
	}
	@Override
	public boolean getIgnoreError(String methodName){
		// Both paths return false, so errors are not ignored for any name.
		switch (methodName){
			case "function":
				return false;
		}
		return false;
	}
	@Override
	public boolean getIntercept(String methodName){
		switch (methodName){
			case "function":
				return true;
		}
		return false;
	}

	@Override
	public String getValue(String methodName){
		switch (methodName){
			case "function":
				return "QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST";
		}
		// Unknown names get an empty key instead of null.
		return "";
	}
}
