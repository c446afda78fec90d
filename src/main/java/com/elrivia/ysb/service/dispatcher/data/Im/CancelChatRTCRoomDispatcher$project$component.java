/*
 * Gives the framework name-keyed access to CancelChatRTCRoomDispatcher. It calls function as the
 * dispatcher method and routes a CHAT_RTC_ROOM_CANCEL remote error to the error handler. It also
 * reports the remote key, intercept flag and ignore-error flag for the method named "function".
 * Each lookup narrows by hashCode and then confirms with equals.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CancelChatRTCRoomDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelChatRTCRoomDispatcher>, InjectRemoteErrorConstraint<CancelChatRTCRoomDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CancelChatRTCRoomDispatcher caller) {
        caller.function();
    }


    /**
     * Only the key CHAT_RTC_ROOM_CANCEL reaches caller.error, with baseVo cast to BaseVo, so a
     * payload of another type throws ClassCastException. Any other key returns without doing
     * anything.
     */
    @Override
    public void callCustomRemoteErrorMethod(CancelChatRTCRoomDispatcher caller, String key, Object baseVo) {
        int index = -1;
        switch (key.hashCode()) {
            case -457867655:
                if (key.equals("CHAT_RTC_ROOM_CANCEL")) {
                    index = 0;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                caller.error((BaseVo) baseVo);
                return;
            default:
                return;
        }
    }


    /**
     * For "function" this returns CHAT_RTC_ROOM_CANCEL, the same string that
     * callCustomRemoteErrorMethod matches. Every other name yields an empty string.
     */
    @Override
    public String getValue(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return "CHAT_RTC_ROOM_CANCEL";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        // Both branches give false, so no method has its errors ignored.
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
