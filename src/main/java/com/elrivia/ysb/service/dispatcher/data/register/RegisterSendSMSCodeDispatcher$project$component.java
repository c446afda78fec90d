/*
 * Connects RegisterSendSMSCodeDispatcher to the framework's constraint interfaces. Through it, the
 * framework can call the package-private before(), function() and errorFunction() and read the
 * remote settings for function(). Only the method name "function" is mapped: it gets the flag
 * S01_SEND_SMS_CAPTCHA_CODE, interception on and error ignoring off. Remote errors come back
 * through the same flag.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RegisterSendSMSCodeDispatcher$project$component implements InjectDispatcherMethodConstraint<RegisterSendSMSCodeDispatcher> , InjectDispatcherMethodBeforeConstraint<RegisterSendSMSCodeDispatcher> , InjectRemoteErrorConstraint<RegisterSendSMSCodeDispatcher> , AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(RegisterSendSMSCodeDispatcher object) {
        object.function();
    }

    @Override
    public void callDispatcherMethodBefore(RegisterSendSMSCodeDispatcher object) {
        object.before();
    }

    @Override
    public void callCustomRemoteErrorMethod(RegisterSendSMSCodeDispatcher object, String flag, Object error) {
        switch (flag) {
            // A non-BaseVo error object throws ClassCastException on this cast. Other flags are
            // ignored.
            case "S01_SEND_SMS_CAPTCHA_CODE":object.errorFunction((BaseVo) error);break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":return "S01_SEND_SMS_CAPTCHA_CODE";
        }
        // Unmapped method names get an empty flag.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":return false;
        }
        // Every method name, mapped or not, leaves error ignoring off.
        return false;
    }
}
