/*
 * Lets the framework invoke CancelCeduPlatformMarkDispatcher.function by name and answers the
 * remote aspect's lookups of node key, interception and error handling, keyed by source method
 * name.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancelCeduPlatformMarkDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelCeduPlatformMarkDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CancelCeduPlatformMarkDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String sourceMethodName) {
        // The CANCEL_CEDU_PLATFORM_MARK key matches the annotation on function; other names get an
        // empty string.
        switch (sourceMethodName) {
            case "function":
                return "CANCEL_CEDU_PLATFORM_MARK";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String sourceMethodName) {
        // Only function is intercepted by the remote aspect.
        switch (sourceMethodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String sourceMethodName) {
        // Errors are never ignored: every path returns false.
        switch (sourceMethodName) {
            case "function":
                return false;
        }
        return false;
    }
}
