/*
 * Lets the framework drive CreateEduThirdPartyLiveDispatcher. callDispatcherMethod runs
 * function(), and callCustomRemoteErrorMethod sends a failed CREATE_EDU_THIRD_PARTY_LIVE result to
 * error(). The lookups give function's remote key, with interception on and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CreateEduThirdPartyLiveDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateEduThirdPartyLiveDispatcher>, InjectRemoteErrorConstraint<CreateEduThirdPartyLiveDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CreateEduThirdPartyLiveDispatcher object) {
        object.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(CreateEduThirdPartyLiveDispatcher object, String methodName, Object data) {
        // This switch matches on the remote key, not on a method name. Other keys are dropped
        // silently, and data that is not a BaseVo throws ClassCastException.
        switch (methodName) {
            case "CREATE_EDU_THIRD_PARTY_LIVE":
                object.error((BaseVo) data);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "CREATE_EDU_THIRD_PARTY_LIVE";
        }
        // Names other than "function" get the empty string.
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
