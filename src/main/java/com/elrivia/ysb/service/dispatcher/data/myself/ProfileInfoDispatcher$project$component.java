/*
 * Supplies per-method metadata for ProfileInfoDispatcher through the constraint interfaces: the
 * method to invoke, the QUERY_SERV_PROFILE_INFO key for "function", the interception and
 * error-ignoring flags, and routing of that operation's errors to errorFunction. Each lookup maps
 * the name to an index in one switch and returns the value for that index in a second.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ProfileInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<ProfileInfoDispatcher>, InjectRemoteErrorConstraint<ProfileInfoDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(ProfileInfoDispatcher projectClass) {
        projectClass.function();
    }

    /**
     * Error routing is keyed by the operation name, not the method name; errObj is cast to BaseVo,
     * so any other type throws ClassCastException.
     */
    public void callCustomRemoteErrorMethod(ProfileInfoDispatcher projectClass, String methodName, Object errObj) {
        int i = -1;
        // equals confirms each hash match, so a colliding string keeps i at -1; a null name throws
        // NullPointerException.
        switch (methodName.hashCode()) {
            case 556086102:
                if (methodName.equals("QUERY_SERV_PROFILE_INFO")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                projectClass.errorFunction((BaseVo) errObj);
                return;
            default:
                return;
        }
    }

    /**
     * Any name but "function" gives the empty string.
     */
    public String getValue(String methodName) {
        int i = -1;
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                return "QUERY_SERV_PROFILE_INFO";
            default:
                return "";
        }
    }

    public boolean getIntercept(String methodName) {
        int i = -1;
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    /**
     * The matched case falls through to default, so the result is false for all names.
     */
    public boolean getIgnoreError(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    return false;
                }
            default:
                return false;
        }
    }
}
