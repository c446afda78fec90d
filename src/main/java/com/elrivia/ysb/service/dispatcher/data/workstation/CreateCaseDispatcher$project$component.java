/*
 * Connects CreateCaseDispatcher to the framework's lookups by method name. It calls function,
 * sends remote errors tagged G09_CREATE_CASE to error, and gives the remote tag, intercept and
 * ignore-error settings for function.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CreateCaseDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateCaseDispatcher>, InjectRemoteErrorConstraint<CreateCaseDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CreateCaseDispatcher from) {
        from.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(CreateCaseDispatcher from, String remoteTag, Object error) {
        // Only the G09_CREATE_CASE tag reaches error, and the object must be a BaseVo or the cast
        // throws ClassCastException; any other tag is dropped without effect.
        switch (remoteTag) {
            case "G09_CREATE_CASE":
                from.error((BaseVo) error);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "G09_CREATE_CASE";
        }
        // Any name other than function gets an empty tag, so renaming function without updating
        // this switch leaves it untagged.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        // Intercept is false for function as well as for unknown names, which agrees with
        // intercept = false on the annotation.
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }
}
