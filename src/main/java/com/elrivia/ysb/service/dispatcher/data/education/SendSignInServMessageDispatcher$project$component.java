/*
 * Tells the framework how to drive SendSignInServMessageDispatcher: callDispatcherMethod triggers
 * function(), which has the key SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO, is intercepted and
 * never ignores errors. It implements no error-routing constraint, matching a dispatcher with no
 * error method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings("unused")
public class SendSignInServMessageDispatcher$project$component implements InjectDispatcherMethodConstraint<SendSignInServMessageDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(SendSignInServMessageDispatcher self) {
        self.function();
    }

    @Override
    public String getValue(String method) {
        switch (method) {
            case "function":
                return "SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO";
            default:
                // Any other method name maps to an empty key.
                return "";
        }
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String method) {
        switch (method) {
            case "function":
                // Both the function case and the fallback return false.
                return false;
        }
        return false;
    }

}
