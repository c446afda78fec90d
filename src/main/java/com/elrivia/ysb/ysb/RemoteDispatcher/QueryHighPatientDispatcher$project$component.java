/*
 * Answers the framework's constraint interfaces for QueryHighPatientDispatcher under the request
 * name I62_Q_HIGH_SEARCH_PATIENT. callDispatcherMethod starts function(), and
 * callCustomRemoteErrorMethod passes a failure to error(). The three getters describe, per method
 * name, how the remote aspect should treat it.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryHighPatientDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryHighPatientDispatcher>, InjectRemoteErrorConstraint<QueryHighPatientDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryHighPatientDispatcher clz) {
        clz.function();
    }


    @Override
    public void callCustomRemoteErrorMethod(QueryHighPatientDispatcher clz, String methodName, Object params) {
        // Only I62_Q_HIGH_SEARCH_PATIENT reaches error(); other names are ignored, and params must
        // be a BaseVo or the cast throws ClassCastException.
        switch (methodName) {
            case "I62_Q_HIGH_SEARCH_PATIENT":
                clz.error((BaseVo) params);
                break;
        }
    }

    @Override
    public String getValue(String method) {
        // Only "function" maps to a request name; every other method name yields an empty string.
        switch (method) {
            case "function":
                return "I62_Q_HIGH_SEARCH_PATIENT";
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
