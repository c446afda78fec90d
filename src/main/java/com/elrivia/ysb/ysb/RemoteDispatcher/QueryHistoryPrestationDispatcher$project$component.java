/*
 * Answers the string-keyed lookups for QueryHistoryPrestationDispatcher. It invokes function,
 * sends errors for V38_PRESCRIPTION_LIST to error, and reports the remote id, interception flag
 * and ignore-error flag for each method name. Only "function" and that single remote id match a
 * case.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryHistoryPrestationDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryHistoryPrestationDispatcher>, InjectRemoteErrorConstraint<QueryHistoryPrestationDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryHistoryPrestationDispatcher object) {
        object.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryHistoryPrestationDispatcher object, String remoteId, Object t) {
        // Other remote ids fall through silently; a null id throws NullPointerException, and a
        // non-BaseVo t fails the cast.
        switch (remoteId) {
            case "V38_PRESCRIPTION_LIST":
                object.error((BaseVo) t);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "V38_PRESCRIPTION_LIST";
        }
        // Unmatched names return an empty string, never null.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        // Both paths return false, so errors are never ignored for any name.
        return false;
    }
}
