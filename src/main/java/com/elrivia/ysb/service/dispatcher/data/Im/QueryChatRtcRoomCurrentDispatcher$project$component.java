/*
 * Lets the framework drive QueryChatRtcRoomCurrentDispatcher. callDispatcherMethod starts
 * function. The getters map "function" to the remote key QUERY_CHAT_RTC_ROOM_CURRENT and to
 * intercept and ignore-error flags. Paging and error routing are not implemented.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryChatRtcRoomCurrentDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryChatRtcRoomCurrentDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryChatRtcRoomCurrentDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String dispatchType) {
        switch (dispatchType) {
            case "function":
                return "QUERY_CHAT_RTC_ROOM_CURRENT";
            default:
                // Any name other than "function" gets an empty string.
                return "";
        }
    }

    @Override
    public boolean getIntercept(String dispatchType) {
        switch (dispatchType) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String dispatchType) {
        // Both branches return false.
        switch (dispatchType) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
