/*
 * Describes the rostrum dispatcher's methods to the framework: whether each is intercepted, its
 * request key and whether errors are ignored. It also triggers function on a bean.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings("all")
public class QueryCdeuRostrumDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCdeuRostrumDispatcher>,
        AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryCdeuRostrumDispatcher bean) {
        // Goes through function so that the remote aspect hand-off is not skipped.
        bean.function();
    }

    @Override
    public boolean getIntercept(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Only "function" is intercepted; every other name returns false.
                return true;
        }
        return false;
    }

    @Override
    public String getValue(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Same key as the @AopRemote value on function; unknown names get an empty string.
                return "QUERY_CEDU_ROSTRUM";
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
