/*
 * Answers the framework's lookups for RTCRoomEndDispatcher: dispatch calls go to function, the
 * CHAT_RTC_ROOM_END error event goes to error, and only function maps to that remote key with
 * interception on and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RTCRoomEndDispatcher$project$component implements InjectDispatcherMethodConstraint<RTCRoomEndDispatcher>, InjectRemoteErrorConstraint<RTCRoomEndDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(RTCRoomEndDispatcher dispatcher) {
        dispatcher.function();
    }
    @Override
    public void callCustomRemoteErrorMethod(RTCRoomEndDispatcher dispatcher, String event, Object errorVo) {
        // errorVo must be a BaseVo or the cast fails. A null event throws at the string switch.
        // Any other event leads to no call.
        switch(event){
            case "CHAT_RTC_ROOM_END":dispatcher.error((BaseVo) errorVo);
                break;
            default:break;
        }
        return;
    }
    @Override
    public String getValue(String method) {
        String remote = "";
        // Any name other than function gets an empty key.
        switch(method){
            case "function":remote = "CHAT_RTC_ROOM_END";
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
            case "function":ignoreError = false;
                break;
            default:break;
        }
        return ignoreError;
    }
}
