/*
 * Answers the framework's per-method questions for QuerySelfEduListDispatcher: it calls
 * function(), and for the name function reports the action QUERY_SELF_EDU_LIST, interception on
 * and ignore-error off. Each lookup switches on the method name string; there is no paging or
 * error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QuerySelfEduListDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySelfEduListDispatcher>, AopRemoteConstraint{

    public void callDispatcherMethod(QuerySelfEduListDispatcher mInstance) {
        mInstance.function();
    }

    /**
     * Unknown names get an empty string.
     */
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_SELF_EDU_LIST";
            default:
                return "";
        }
    }

    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns false for every name.
     */
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }

}
