/*
 * Answers the framework's per-method questions for UpdateMeetingDispatcher: it calls function, and
 * for the key "function" it gives the remote key "UPDATE_EDU_OFFLINE_MEETING" with interception on
 * and ignore-error off. Unlike the SpreadPlanDispatcher component, it offers no paging or
 * remote-error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings({"unused"})
public class UpdateMeetingDispatcher$project$component implements InjectDispatcherMethodConstraint<UpdateMeetingDispatcher>, AopRemoteConstraint {

    public UpdateMeetingDispatcher$project$component() {
    }

    public void callDispatcherMethod(UpdateMeetingDispatcher target) {
        target.function();
    }

    public String getValue(String methodKey) {
        // The hashCode switch narrows the key and equals confirms it, so a colliding key falls
        // through to the empty-string default; a null key throws NullPointerException.
        switch(methodKey.hashCode()) {
            case 1380938712:
                if (methodKey.equals("function")) {
                    return "UPDATE_EDU_OFFLINE_MEETING";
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
