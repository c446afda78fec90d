/*
 * Connects DelMemberDispatcher to the framework by method name. It calls function and reports the
 * tag I13_MEMBER_DEL, intercept true and ignore-error false for that method.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DelMemberDispatcher$project$component implements InjectDispatcherMethodConstraint<DelMemberDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DelMemberDispatcher from) {
        from.function();
    }

    @Override
    public String getValue(String methodName) {
        // Unknown names get an empty tag, so this case label must keep matching the method's name.
        switch (methodName) {
            case "function":
                return "I13_MEMBER_DEL";
        }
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
        // Ignore-error is false for every name, so an error on function is never marked to be
        // ignored.
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }
}
