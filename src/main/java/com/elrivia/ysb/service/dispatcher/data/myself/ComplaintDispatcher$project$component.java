/*
 * Lets the framework call ComplaintDispatcher.function() and learn that it maps to the remote key
 * COMPLAINT_SUBMIT. The method is intercepted and does not ignore errors. No custom remote-error
 * handler is routed.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ComplaintDispatcher$project$component implements InjectDispatcherMethodConstraint<ComplaintDispatcher> ,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(ComplaintDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "COMPLAINT_SUBMIT";
        }
        // Returns an empty key for any method other than function.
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
        // false on every path, so no method ignores errors.
        return false;
    }
}
