/*
 * Answers the framework's per-method questions about EduPlatformCommentDispatcher by method name:
 * its remote key, whether it is intercepted and whether its errors are ignored. It also calls
 * function on a target. Only "function" is recognised.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EduPlatformCommentDispatcher$project$component implements InjectDispatcherMethodConstraint<EduPlatformCommentDispatcher>,
AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(EduPlatformCommentDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String name) {
        // The hash is checked first and then equals, so a colliding name falls through to default
        // and gets "".
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    return "CEDU_PLATFORM_INFO_COMMENT";
                }
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {

                    return true;
                }
            default:

                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String name) {
        // Both branches return false, so no name has its errors ignored.
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {

                    return false;
                }
            default:

                return false;
        }
    }

}
