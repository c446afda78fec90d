/*
 * Describes to the framework how the offline meeting dispatcher's methods are handled: whether
 * each is intercepted, which request key it uses and whether its errors are ignored. It can also
 * trigger function on a bean.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings("all")
public class QueryAllOffllineMeetlingListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAllOffllineMeetlingListDispatcher>,
        AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryAllOffllineMeetlingListDispatcher bean) {
        // Goes through function, so the remote aspect hand-off is not bypassed.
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
                // Matches the @AopRemote value on function; an unrecognised name yields an empty
                // string.
                return "QUERY_ALL_OFFLINE_MEETING_LIST";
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
