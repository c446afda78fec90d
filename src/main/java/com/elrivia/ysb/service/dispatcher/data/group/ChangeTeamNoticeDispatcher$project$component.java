/*
 * Connects ChangeTeamNoticeDispatcher to the framework by method and service name.
 * callDispatcherMethod runs function, and callCustomRemoteErrorMethod sends a failed
 * "CHANGE_TEAM_NOTICE" call to error. getValue, getIntercept and getIgnoreError give the remote
 * settings for each method name, matching the @AopRemote value on function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChangeTeamNoticeDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeTeamNoticeDispatcher>, InjectRemoteErrorConstraint<ChangeTeamNoticeDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ChangeTeamNoticeDispatcher changeTeamNoticeDispatcher) {

        changeTeamNoticeDispatcher.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ChangeTeamNoticeDispatcher changeTeamNoticeDispatcher, String serviceName, Object error) {
        // Only the "CHANGE_TEAM_NOTICE" service name reaches error, and any other name is ignored.
        // The cast assumes that the error object is a BaseVo.
        switch (serviceName) {
            case "CHANGE_TEAM_NOTICE":
                changeTeamNoticeDispatcher.error((BaseVo) error);
                break;
        }
    }



    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "CHANGE_TEAM_NOTICE";
        }
        // Any method name other than "function" gets an empty service name.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
        }
        // For unknown names, interception is off.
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
