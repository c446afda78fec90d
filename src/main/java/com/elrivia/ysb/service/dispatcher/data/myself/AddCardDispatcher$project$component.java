/*
 * Gives the framework lookups for AddCardDispatcher. It calls function as the entry method, maps
 * function to the ADD_SERV_CARD remote key and marks it for interception. It has no error routing,
 * and errors are never ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AddCardDispatcher$project$component implements InjectDispatcherMethodConstraint<AddCardDispatcher>,AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(AddCardDispatcher t) {
        t.function();
    }
    @Override
    public String getValue(final String methodName) {
        // Any method name other than function yields the empty string.
        String path = "";
        switch (methodName) {
            case "function":
                path = "ADD_SERV_CARD";
                break;
        }
        return path;
    }
    @Override
    public boolean getIntercept(final String methodName) {
        boolean intercept = false;
        switch (methodName) {
            case "function":
                intercept = true;
                break;
        }
        return intercept;
    }
    @Override
    public boolean getIgnoreError(final String methodName) {
        boolean ignoreError = false;
        return ignoreError;
    }
}
