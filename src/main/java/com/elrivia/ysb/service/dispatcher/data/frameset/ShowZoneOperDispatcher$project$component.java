/*
 * Answers the framework's per-method questions for ShowZoneOperDispatcher: it calls function, and
 * for the key "function" it gives the remote key "SHOW_ZONE_OPER" with interception on. Any other
 * key gets an empty string and false.
 */
package com.elrivia.ysb.service.dispatcher.data.frameset;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings({"unused"})
public class ShowZoneOperDispatcher$project$component implements InjectDispatcherMethodConstraint<ShowZoneOperDispatcher>, AopRemoteConstraint {

    public ShowZoneOperDispatcher$project$component() {
    }

    public void callDispatcherMethod(ShowZoneOperDispatcher target) {
        target.function();
    }

    public String getValue(String methodKey) {
        // The hashCode switch narrows the key and equals confirms it, so a colliding key falls
        // into default; a null key throws NullPointerException.
        switch(methodKey.hashCode()) {
            case 1380938712:
                if (methodKey.equals("function")) {
                    return "SHOW_ZONE_OPER";
                }
            default:
                return "";
        }
    }

    public boolean getIntercept(String methodKey) {
        switch(methodKey.hashCode()) {
            case 1380938712:
                if (methodKey.equals("function")) {
                    return true;
                }
            default:
                return false;
        }
    }

    public boolean getIgnoreError(String methodKey) {
        // Both paths return false, so ignore-error stays off for every key.
        switch(methodKey.hashCode()) {
            case 1380938712:
                if (methodKey.equals("function")) {
                    return false;
                }
            default:
                return false;
        }
    }
}
