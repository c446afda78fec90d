/*
 * Answers the framework's per-method questions for CloseZoneMessageDispatcher and invokes its
 * function(). That method maps to the remote key CLOSE_ZONE_MESSAGE and is intercepted without
 * ignoring errors. Unlike the card-list component, this one offers no remote-error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CloseZoneMessageDispatcher$project$component implements InjectDispatcherMethodConstraint<CloseZoneMessageDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CloseZoneMessageDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "CLOSE_ZONE_MESSAGE";
        }
        // Names other than function get an empty key.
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
        // Every path returns false, so errors are never ignored.
        return false;
    }
}
