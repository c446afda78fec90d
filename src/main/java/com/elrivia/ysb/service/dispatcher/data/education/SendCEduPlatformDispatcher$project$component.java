/*
 * Tells the framework how to drive SendCEduPlatformDispatcher by method name: it triggers
 * function(), gives function the remote key SEND_CEDU_PLATFORM_INFO with interception on, and
 * sends errors reported under that key to error(BaseVo).
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

@SuppressWarnings("unused")
public class SendCEduPlatformDispatcher$project$component implements InjectDispatcherMethodConstraint<SendCEduPlatformDispatcher>, InjectRemoteErrorConstraint<SendCEduPlatformDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(SendCEduPlatformDispatcher self) {
        self.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(SendCEduPlatformDispatcher self, String value, Object erro) {
        // Any value other than SEND_CEDU_PLATFORM_INFO is ignored; erro must be a BaseVo or the
        // cast throws ClassCastException.
        switch (value) {
            case "SEND_CEDU_PLATFORM_INFO":
                self.error((BaseVo) erro);
        }
    }

    @Override
    public String getValue(String method) {
        switch (method) {
            case "function":
                return "SEND_CEDU_PLATFORM_INFO";
            default:
                // Names other than function get an empty key.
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
        // Every name returns false, so errors are never ignored.
        switch (method) {
            case "function":
                return false;
        }
        return false;
    }

}
