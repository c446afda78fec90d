/*
 * Connects CreateTeamDispatcher to the framework by method name. It calls function and reports the
 * tag G03_CREATE_TEAM, intercept true and ignore-error false for it.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CreateTeamDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateTeamDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CreateTeamDispatcher from) {
        from.function();
    }

    @Override
    public String getValue(String methodName) {
        // A null methodName throws NullPointerException from the string switch instead of
        // returning an empty tag.
        switch (methodName) {
            case "function":
                return "G03_CREATE_TEAM";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Intercept is true only for function; any other name, including a misspelled one, falls
        // through to false.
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
        return false;
    }
}
