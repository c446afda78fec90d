/*
 * Tells the framework that TeamBaseInfoDispatcher's key "function" maps to the remote
 * "QUERY_TEAM_BASE_INFO" and returns true from getIntercept. It also forwards dispatch calls to
 * function. Unlike the list dispatchers, it implements no paging constraint.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class TeamBaseInfoDispatcher$project$component implements
        InjectDispatcherMethodConstraint<TeamBaseInfoDispatcher>,
        AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(TeamBaseInfoDispatcher bean) {
        bean.function();
    }

    @Override
    public String getValue(String key) {
        // Any other key gets an empty string, and a null key throws NullPointerException from the
        // switch.
        String result = "";
        switch(key) {
            case "function":
                result = "QUERY_TEAM_BASE_INFO";
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public boolean getIntercept(String key) {
        boolean result = false;
        switch(key) {
            case "function":
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean getIgnoreError(String key) {
        // There is only a default branch, so every non-null key yields false.
        boolean result = false;
        switch(key) {
            default:
                result = false;
                break;
        }

        return result;
    }

}
