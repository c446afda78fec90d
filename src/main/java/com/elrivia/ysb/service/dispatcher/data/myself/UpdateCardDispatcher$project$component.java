/*
 * Answers framework lookups about UpdateCardDispatcher by method name. It calls function() and
 * maps "function" to the request key UPDATE_SERV_CARD. It marks that method as intercepted and
 * never as error-ignoring.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class UpdateCardDispatcher$project$component implements InjectDispatcherMethodConstraint<UpdateCardDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(UpdateCardDispatcher dispatcherObj) {
        // This call works because the class shares a package with the package-private function().
        dispatcherObj.function();
    }

    @Override
    public java.lang.String getValue(java.lang.String name) {
        java.lang.String result = null;
        switch (name) {
            case ("function"):
                result = "UPDATE_SERV_CARD";
                break;
            default:
                // Names other than "function" get an empty string, not null.
                result = "";
                break;
        }
        return result;
    }

    @Override
    public boolean getIntercept(String name) {
        // Only "function" turns interception on; every other name stays false.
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
        // No branch sets this flag, so errors are not ignored for any name.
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
