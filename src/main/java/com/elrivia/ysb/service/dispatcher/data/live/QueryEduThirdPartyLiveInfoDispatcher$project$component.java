/*
 * Answers framework lookups for the dispatcher by name and forwards remote errors to its handler.
 * function is intercepted, is not error-ignoring and maps to QUERY_EDU_THIRD_PARTY_LIVE_INFO. Any
 * other name gets false or an empty key.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryEduThirdPartyLiveInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduThirdPartyLiveInfoDispatcher>,InjectRemoteErrorConstraint<QueryEduThirdPartyLiveInfoDispatcher>,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryEduThirdPartyLiveInfoDispatcher data) {
    	data.function();
	}
	@Override
	public boolean getIgnoreError(String methodName){
		switch (methodName){
			case "function":
				return false;
		}
		// Both paths return false, so no method has its errors ignored.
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
				return "QUERY_EDU_THIRD_PARTY_LIVE_INFO";
		}
		return "";
	}
	@Override
    public void callCustomRemoteErrorMethod(QueryEduThirdPartyLiveInfoDispatcher data, String methodName, Object value) {
         switch (methodName){
            // This switch matches on the remote key, not on the Java method name used by the
            // lookups above. Only this key reaches functionError, with value cast to BaseVo, and
            // any other key does nothing.
            case "QUERY_EDU_THIRD_PARTY_LIVE_INFO":
                 data.functionError((BaseVo)value);break;
		 }

	}
}
