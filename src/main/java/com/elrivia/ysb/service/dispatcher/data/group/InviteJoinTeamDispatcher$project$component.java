package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Connects InviteJoinTeamDispatcher to the framework. callDispatcherMethod runs function. The
 * remote settings give "function" the service "INVITE_JOIN_TEAM", with interception on and errors
 * not ignored. This class has no custom remote-error hook.
 */
public class InviteJoinTeamDispatcher$project$component implements InjectDispatcherMethodConstraint<InviteJoinTeamDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(InviteJoinTeamDispatcher inviteJoinTeamDispatcher) {

        inviteJoinTeamDispatcher.function();
    }



    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "INVITE_JOIN_TEAM";
        }
        // For any other method name, the service name is empty and both flags are false.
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
        return false;
    }
}
