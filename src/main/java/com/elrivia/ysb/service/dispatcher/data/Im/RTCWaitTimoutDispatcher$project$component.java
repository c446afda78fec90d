/*
 * Answers the framework's lookups for RTCWaitTimoutDispatcher: dispatch calls go to function, and
 * only function maps to the CHAT_RTC_ROOM_WAIT_TIMEOUT remote key with interception on.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class RTCWaitTimoutDispatcher$project$component implements InjectDispatcherMethodConstraint<RTCWaitTimoutDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(RTCWaitTimoutDispatcher dispatcher) {
        dispatcher.function();
    }
    @Override
    public String getValue(String method) {
        String remote = "";
        // Unknown names return an empty key; a null name throws NullPointerException at the
        // switch.
        switch(method){
            case "function":remote = "CHAT_RTC_ROOM_WAIT_TIMEOUT";
                break;
            default:break;
        }
        return remote;
    }
    @Override
    public boolean getIntercept(String method) {
        boolean isIntercept = false;
        switch(method){
            case "function":isIntercept = true;
                break;
            default:break;
        }
        return isIntercept;
    }
    @Override
    public boolean getIgnoreError(String method) {
        boolean ignoreError = false;
        switch(method){
            // Both branches give false for every name.
            case "function":ignoreError = false;
                break;
            default:break;
        }
        return ignoreError;
    }
}
