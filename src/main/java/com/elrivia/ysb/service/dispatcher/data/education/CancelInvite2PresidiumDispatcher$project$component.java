/*
 * Lets the framework invoke CancelInvite2PresidiumDispatcher.function by name and answers the
 * remote aspect's lookups of node key, interception and error handling for each source method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancelInvite2PresidiumDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelInvite2PresidiumDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CancelInvite2PresidiumDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String sourceMethodName) {
        // Returns the same CANCEL_CEDU_PERSIDIUM_INVITE spelling as the annotation on function;
        // the two must match. Other names get an empty string.
        switch (sourceMethodName) {
            case "function":
                return "CANCEL_CEDU_PERSIDIUM_INVITE";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String sourceMethodName) {
        // Only function is intercepted.
        switch (sourceMethodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String sourceMethodName) {
        // Returns false in both branches, so errors are never ignored.
        switch (sourceMethodName) {
            case "function":
                return false;
        }
        return false;
    }
}
