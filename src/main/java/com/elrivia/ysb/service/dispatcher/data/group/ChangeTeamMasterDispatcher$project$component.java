/*
 * Lets the framework drive ChangeTeamMasterDispatcher. It runs function and reports, for each
 * method name, the CHANGE_TEAM_MASTER token, interception and error handling. It routes no remote
 * errors.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeTeamMasterDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeTeamMasterDispatcher>,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ChangeTeamMasterDispatcher component) {
        component.function();
    }

    @Override
    public String getValue(String methodName) {
        // Any name other than "function" gets the empty string.
        String ret = "";
        switch (methodName) {
            case "function":
                ret = "CHANGE_TEAM_MASTER";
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
        // No case sets ret, so errors are ignored for no method.
        boolean ret = false;
        switch (methodName) {
            case "function":
                break;
        }
        return ret;
    }
}
