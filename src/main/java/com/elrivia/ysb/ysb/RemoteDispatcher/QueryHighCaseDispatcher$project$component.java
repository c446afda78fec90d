/*
 * Answers the framework's constraint interfaces for QueryHighCaseDispatcher under the request name
 * I61_Q_HIGH_SEARCH_CASE. callDispatcherMethod starts function(), and callCustomRemoteErrorMethod
 * passes a failure to error(). The three getters describe, per method name, how the remote aspect
 * should treat it.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryHighCaseDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryHighCaseDispatcher>, InjectRemoteErrorConstraint<QueryHighCaseDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryHighCaseDispatcher clz) {
        clz.function();
    }


    @Override
    public void callCustomRemoteErrorMethod(QueryHighCaseDispatcher clz, String methodName, Object params) {
        // Only I61_Q_HIGH_SEARCH_CASE reaches error(); other names are ignored, and params must be
        // a BaseVo or the cast throws ClassCastException.
        switch (methodName) {
            case "I61_Q_HIGH_SEARCH_CASE":
                clz.error((BaseVo) params);
                break;
        }
    }

    @Override
    public String getValue(String method) {
        // Only "function" maps to a request name; every other method name yields an empty string.
        switch (method) {
            case "function":
                return "I61_Q_HIGH_SEARCH_CASE";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String method) {
        // Both branches return false, so no method name has its errors ignored.
        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
