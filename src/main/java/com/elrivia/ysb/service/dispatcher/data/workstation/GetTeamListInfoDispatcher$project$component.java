/*
 * Connects GetTeamListInfoDispatcher to the framework by method name. It calls function and
 * reports the tag I07_GET_TEAM_LIST_INFO, intercept true and ignore-error false for it.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class GetTeamListInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<GetTeamListInfoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(GetTeamListInfoDispatcher from) {
        from.function();
    }

    @Override
    public String getValue(String methodName) {
        // Unknown names fall through to an empty tag, and a null name throws NullPointerException
        // from the string switch.
        switch (methodName) {
            case "function":
                return "I07_GET_TEAM_LIST_INFO";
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
        switch (methodName) {
            case "function":
                // Ignore-error stays false for function, the same as the default for any other
                // name.
                return false;
        }
        return false;
    }
}
