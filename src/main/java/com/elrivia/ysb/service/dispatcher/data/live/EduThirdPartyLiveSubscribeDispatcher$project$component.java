/*
 * Gives the framework direct entry points into EduThirdPartyLiveSubscribeDispatcher. It triggers
 * function and answers per-method lookups of the EDU_THIRD_PARTY_LIVE_SUBSCRIBE tag and the
 * intercept and ignore-error flags. No remote-error callback is implemented.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EduThirdPartyLiveSubscribeDispatcher$project$component implements InjectDispatcherMethodConstraint<EduThirdPartyLiveSubscribeDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(EduThirdPartyLiveSubscribeDispatcher target) {
        // Calling function keeps the request inside the remote aspect rather than bubbling
        // directly.
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "EDU_THIRD_PARTY_LIVE_SUBSCRIBE";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Returns false for every method name, function included.
        switch (methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
