/*
 * Connects the framework's dispatcher, remote-error and AOP hooks to
 * QueryAllScheduleDateDispatcher by method name and error key. The method name function maps to
 * the key I73_QUERY_ALL_SCHEDULE_DATE and is marked for interception. An error reported under that
 * same key is passed back to the dispatcher's error method.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAllScheduleDateDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAllScheduleDateDispatcher>, InjectRemoteErrorConstraint<QueryAllScheduleDateDispatcher>, AopRemoteConstraint {
    @Override
	public void callDispatcherMethod(QueryAllScheduleDateDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
	public void callCustomRemoteErrorMethod(QueryAllScheduleDateDispatcher dispatcher, String remoteErrorKey, Object vo) {
        // Only I73_QUERY_ALL_SCHEDULE_DATE reaches error, and vo must then be a BaseVo or the cast
        // throws ClassCastException. Any other key is ignored.
        switch(remoteErrorKey) {
            case "I73_QUERY_ALL_SCHEDULE_DATE":
				dispatcher.error((BaseVo) vo);
                break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch(methodName) {
            case "function":
				return "I73_QUERY_ALL_SCHEDULE_DATE";
            default:
                // Names other than function get an empty key.
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch(methodName) {
            case "function":
				return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName){
        switch(methodName) {
            default:
                return false;
        }
    }
}
