/*
 * Answers framework lookups about VersionDispatcher by method or request name. It calls function()
 * and routes S08_VERSION remote errors to error(). It maps "function" to S08_VERSION and marks
 * that method as intercepted but not error-ignoring.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class VersionDispatcher$project$component implements InjectDispatcherMethodConstraint<VersionDispatcher>, InjectRemoteErrorConstraint<VersionDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(VersionDispatcher dispatcherObj) {
        // This call works because the class shares a package with the package-private function().
        dispatcherObj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(VersionDispatcher dispatcherObj, java.lang.String requestName, java.lang.Object baseVo) {
        switch (requestName) {
            case ("S08_VERSION"):
                // The object is cast to BaseVo, so any other type throws ClassCastException;
                // errors for other request names are dropped.
                dispatcherObj.error((BaseVo) baseVo);
                break;
            default:
                break;
        }
    }

    @Override
    public java.lang.String getValue(java.lang.String name) {
        java.lang.String result = null;
        switch (name) {
            case ("function"):
                result = "S08_VERSION";
                break;
            default:
                // Unknown names map to an empty string rather than null.
                result = "";
                break;
        }
        return result;
    }

    @Override
    public boolean getIntercept(String name) {
        // The flag stays false for every name except "function".
        boolean intercept = false;
        switch (name) {
            case ("function"):
                intercept = true;
                break;
            default:
                break;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String name) {
        // No branch changes this flag, so it is false for all names.
        boolean ignoreError = false;
        switch (name) {
            case ("function"):
                break;
            default:
                break;
        }
        return ignoreError;
    }
}
