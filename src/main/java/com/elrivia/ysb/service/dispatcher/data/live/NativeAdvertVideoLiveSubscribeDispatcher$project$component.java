/*
 * Describes NativeAdvertVideoLiveSubscribeDispatcher to the framework and invokes it.
 * callDispatcherMethod calls function() directly. The lookup methods answer per method name: for
 * "function" they give the remote key ADVERT_NATIVE_VIDEO_LIVE_SUBSCRIBE, turn interception on and
 * keep errors visible.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class NativeAdvertVideoLiveSubscribeDispatcher$project$component implements InjectDispatcherMethodConstraint<NativeAdvertVideoLiveSubscribeDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(NativeAdvertVideoLiveSubscribeDispatcher instance) {
        instance.function();
    }

    @Override
    public String getValue(String methodName) {
        // Any name other than "function" falls through to an empty key.
        switch (methodName) {
            case "function":
                return "ADVERT_NATIVE_VIDEO_LIVE_SUBSCRIBE";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Only "function" is reported as intercepted.
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Every branch returns false, so errors are not ignored for any name.
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }

}
