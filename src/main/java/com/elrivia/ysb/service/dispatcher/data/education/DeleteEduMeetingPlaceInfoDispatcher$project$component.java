/*
 * Answers the framework's questions about DeleteEduMeetingPlaceInfoDispatcher:
 * callDispatcherMethod runs its function, getValue gives that method's remote key, and
 * getIntercept and getIgnoreError give its two flags; names other than "function" fall to the
 * defaults.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteEduMeetingPlaceInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteEduMeetingPlaceInfoDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DeleteEduMeetingPlaceInfoDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String method) {
        switch (method) {
            case "function":
                // Must match the @AopRemote string on the dispatcher exactly, spelling included,
                // so change both together.
                return "DELETE_CEDU_MEETINGPLACE_INFO";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                // Only "function" is intercepted; any other name returns false.
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String method) {
        switch (method) {
            case "function":
                return false;
        }
        return false;
    }

}
