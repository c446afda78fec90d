/*
 * Answers the framework for the platform info dispatcher: whether each method is intercepted,
 * which request key it uses and whether its errors are ignored. It also triggers function on a
 * bean.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings("all")
public class QueryCEduPlatformInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCEduPlatformInfoDispatcher>,
        AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryCEduPlatformInfoDispatcher bean) {
        // Invoking function keeps the remote aspect hand-off in the call path.
        bean.function();
    }

    @Override
    public boolean getIntercept(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Only "function" is intercepted; any other name gives false.
                return true;
        }
        return false;
    }

    @Override
    public String getValue(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Mirrors the @AopRemote value on function; other names return an empty string.
                return "QUERY_CEDU_PLATFORM_INFO";
        }
        return "";
    }

    @Override
    public boolean getIgnoreError(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }
}
