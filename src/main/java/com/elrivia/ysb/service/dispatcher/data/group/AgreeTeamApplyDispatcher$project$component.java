/*
 * Lets the framework drive AgreeTeamApplyDispatcher. It runs function and reports, for each method
 * name, the TEAM_APPLY_AGREE token, interception and error handling. It routes no remote errors.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AgreeTeamApplyDispatcher$project$component implements InjectDispatcherMethodConstraint<AgreeTeamApplyDispatcher>,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(AgreeTeamApplyDispatcher component) {
        component.function();
    }

    @Override
    public String getValue(String methodName) {
        // Any name other than "function" gets the empty string.
        String ret = "";
        switch (methodName) {
            case "function":
                ret = "TEAM_APPLY_AGREE";
                break;
        }
        return ret;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean ret = false;
        switch (methodName) {
            case "function":
                ret = true;
                break;
        }
        return ret;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // ret is never set to true, so errors are ignored for no method.
        boolean ret = false;
        switch (methodName) {
            case "function":
                break;
        }
        return ret;
    }
}
