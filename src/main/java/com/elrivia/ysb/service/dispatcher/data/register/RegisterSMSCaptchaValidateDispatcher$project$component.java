/*
 * Connects RegisterSMSCaptchaValidateDispatcher to the framework's constraint interfaces. Through
 * it, the framework can call the package-private before(), function() and errorFunction() and read
 * the remote settings for function(). Only the method name "function" is mapped: it gets the
 * remote flag SMS_CAPTCHA_CODE_VALIDATE, interception on and error ignoring off. Remote errors are
 * routed back by that same flag.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RegisterSMSCaptchaValidateDispatcher$project$component implements InjectDispatcherMethodConstraint<RegisterSMSCaptchaValidateDispatcher> , InjectDispatcherMethodBeforeConstraint<RegisterSMSCaptchaValidateDispatcher> , InjectRemoteErrorConstraint<RegisterSMSCaptchaValidateDispatcher> , AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(RegisterSMSCaptchaValidateDispatcher object) {
        object.function();
    }

    @Override
    public void callDispatcherMethodBefore(RegisterSMSCaptchaValidateDispatcher object) {
        object.before();
    }

    @Override
    public void callCustomRemoteErrorMethod(RegisterSMSCaptchaValidateDispatcher object, String flag, Object error) {
        switch (flag) {
            // The error object is cast to BaseVo, so an error of any other type throws
            // ClassCastException here. Unknown flags are dropped silently.
            case "SMS_CAPTCHA_CODE_VALIDATE":object.errorFunction((BaseVo) error);break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":return "SMS_CAPTCHA_CODE_VALIDATE";
        }
        // Any other method name yields an empty flag.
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
        // Error ignoring is off for every method name, mapped or not.
        return false;
    }
}
