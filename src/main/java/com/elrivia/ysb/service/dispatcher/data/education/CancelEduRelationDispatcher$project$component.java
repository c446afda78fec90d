/*
 * Lets the framework call CancelEduRelationDispatcher.function by name and answers the remote
 * aspect's per-method questions about node key, interception and error handling.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancelEduRelationDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelEduRelationDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CancelEduRelationDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String sourceMethodName) {
        // Mirrors the CANCEL_EDU_RELATION key on function; any other name yields an empty string.
        switch (sourceMethodName) {
            case "function":
                return "CANCEL_EDU_RELATION";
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
        // Both paths return false, so errors are never ignored.
        switch (sourceMethodName) {
            case "function":
                return false;
        }
        return false;
    }
}
