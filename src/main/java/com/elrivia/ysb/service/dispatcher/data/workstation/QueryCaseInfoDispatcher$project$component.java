/*
 * Connects QueryCaseInfoDispatcher to the framework under the method name fun, not function. It
 * calls fun and reports the tag G06_QUERY_CASE_INFO, intercept true and ignore-error false.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryCaseInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCaseInfoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryCaseInfoDispatcher from) {
        from.fun();
    }

    @Override
    public String getValue(String methodName) {
        // Asking for "function" here returns an empty tag, because only the name fun is matched.
        switch (methodName) {
            case "fun":
                return "G06_QUERY_CASE_INFO";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Intercept is true only when the name is exactly fun.
        switch (methodName) {
            case "fun":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "fun":
                return false;
        }
        return false;
    }
}
