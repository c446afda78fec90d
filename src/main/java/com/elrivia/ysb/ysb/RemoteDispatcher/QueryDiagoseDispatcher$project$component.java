/*
 * Answers the framework's constraint interfaces for QueryDiagoseDispatcher under the request name
 * I63_Q_SEARCH_DIANGOSE. callDispatcherMethod starts function(), and callCustomRemoteErrorMethod
 * passes a failure to error(). The three getters describe, per method name, how the remote aspect
 * should treat it.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryDiagoseDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryDiagoseDispatcher>, InjectRemoteErrorConstraint<QueryDiagoseDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryDiagoseDispatcher clz) {
        clz.function();
    }


    @Override
    public void callCustomRemoteErrorMethod(QueryDiagoseDispatcher clz, String methodName, Object params) {
        // Only I63_Q_SEARCH_DIANGOSE reaches error(); other names are ignored, and params must be
        // a BaseVo or the cast throws ClassCastException.
        switch (methodName) {
            case "I63_Q_SEARCH_DIANGOSE":
                clz.error((BaseVo) params);
                break;
        }
    }

    @Override
    public String getValue(String method) {
        // Only "function" maps to a request name; every other method name yields an empty string.
        switch (method) {
            case "function":
                return "I63_Q_SEARCH_DIANGOSE";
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
