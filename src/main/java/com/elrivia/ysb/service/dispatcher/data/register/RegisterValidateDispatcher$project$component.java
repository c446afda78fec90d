/*
 * Connects RegisterValidateDispatcher to the framework's constraint interfaces, forwarding calls
 * to before(), function() and error(). For the method name "function" it reports the remote flag
 * REGISTER_VALIDATE, interception on and error ignoring off. Errors flagged REGISTER_VALIDATE are
 * routed to error().
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RegisterValidateDispatcher$project$component implements InjectDispatcherMethodConstraint<RegisterValidateDispatcher> , InjectDispatcherMethodBeforeConstraint<RegisterValidateDispatcher> , InjectRemoteErrorConstraint<RegisterValidateDispatcher> , AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(RegisterValidateDispatcher object) {
        object.function();
    }

    @Override
    public void callDispatcherMethodBefore(RegisterValidateDispatcher object) {
        object.before();
    }

    @Override
    public void callCustomRemoteErrorMethod(RegisterValidateDispatcher object, String flag, Object error) {
        switch (flag) {
            // The error is cast to BaseVo, so any other type throws ClassCastException. Other
            // flags do nothing.
            case "REGISTER_VALIDATE":object.error((BaseVo) error);break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":return "REGISTER_VALIDATE";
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
        // Error ignoring stays off for every method name.
        return false;
    }
}
