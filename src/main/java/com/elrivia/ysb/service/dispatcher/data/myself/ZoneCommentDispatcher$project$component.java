/*
 * Answers framework lookups about ZoneCommentDispatcher by method name. It calls function() and
 * maps "function" to the request key ZONE_COMMENT. It marks that method as intercepted and never
 * as error-ignoring.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ZoneCommentDispatcher$project$component implements InjectDispatcherMethodConstraint<ZoneCommentDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ZoneCommentDispatcher dispatcherObj) {
        // This call works because the class shares a package with the package-private function().
        dispatcherObj.function();
    }

    @Override
    public java.lang.String getValue(java.lang.String name) {
        java.lang.String result = null;
        switch (name) {
            case ("function"):
                result = "ZONE_COMMENT";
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
