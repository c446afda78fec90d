/*
 * Tells the framework how to drive SendRoutineVisitDispatcher by method name. It can call
 * function, and it supplies that method's remote key, its intercept flag, and its ignore-error
 * flag.
 */
package com.elrivia.ysb.service.dispatcher.data;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class SendRoutineVisitDispatcher$project$component implements InjectDispatcherMethodConstraint<SendRoutineVisitDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(SendRoutineVisitDispatcher obj) {
        obj.function();
    }

    @Override
    public String getValue(String name) {
        // Only "function", the real method name, returns the @AopRemote key; any other name gets
        // an empty string.
        switch (name) {
            case "function":
                return "V16_SEND_ROUTINE_VISIT";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String name) {
        switch (name) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String name) {
        // Both paths return false, so no method name has its errors ignored.
        switch (name) {
            case "function":
                return false;
        }
        return false;
    }
}
