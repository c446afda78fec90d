/*
 * Tells the framework how to drive SignInDispatcher by method name: it triggers function(), gives
 * function the key EDU_OFFLINE_MEETING_SIGN_IN with interception on, and routes errors under that
 * key to errorFunction rather than a method named error.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

@SuppressWarnings("unused")
public class SignInDispatcher$project$component implements InjectDispatcherMethodConstraint<SignInDispatcher>, InjectRemoteErrorConstraint<SignInDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(SignInDispatcher self) {
        self.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(SignInDispatcher self, String value, Object erro) {
        // Other values are ignored; erro must be a BaseVo, or the cast throws ClassCastException.
        switch (value) {
            case "EDU_OFFLINE_MEETING_SIGN_IN":
                self.errorFunction((BaseVo) erro);
        }
    }

    @Override
    public String getValue(String method) {
        switch (method) {
            case "function":
                return "EDU_OFFLINE_MEETING_SIGN_IN";
            default:
                // Every name but function maps to an empty key.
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
                // No method has its errors ignored.
                return false;
        }
        return false;
    }

}
