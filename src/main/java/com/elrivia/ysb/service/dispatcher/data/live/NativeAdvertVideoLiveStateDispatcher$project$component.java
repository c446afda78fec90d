/*
 * Gives the framework direct entry points into NativeAdvertVideoLiveStateDispatcher. It triggers
 * function and answers per-method lookups of the QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE tag and the
 * intercept and ignore-error flags. There is no remote-error callback.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class NativeAdvertVideoLiveStateDispatcher$project$component implements InjectDispatcherMethodConstraint<NativeAdvertVideoLiveStateDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(NativeAdvertVideoLiveStateDispatcher target) {
        // Through function, the query still passes through the remote aspect before bubbling.
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE";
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
