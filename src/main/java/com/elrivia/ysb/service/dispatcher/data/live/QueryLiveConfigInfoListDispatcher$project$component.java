/*
 * Answers framework lookups for the dispatcher's function by name. It reports intercept true,
 * ignore-error false and the key QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST, and gives defaults
 * for any other name.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryLiveConfigInfoListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLiveConfigInfoListDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryLiveConfigInfoListDispatcher data) {
    	data.function();
	}
	@Override
	public boolean getIgnoreError(String methodName){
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
				// The key must stay the same as the @AopRemote value on function.
				return "QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST";
		}
		return "";
	}
}
