/*
 * Describes the meeting-place dispatcher to the framework. callDispatcherMethod invokes its
 * function, and the lookups map "function" to the flag ADD_CEDU_MEETINGPLACE_SERV with
 * interception on. Any other name gets an empty flag and false. getIgnoreError returns false for
 * every name.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AddCeduMeetingPlaceServDispatcher$project$component implements InjectDispatcherMethodConstraint<AddCeduMeetingPlaceServDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(AddCeduMeetingPlaceServDispatcher target__) {
        target__.function();
    }

    @Override
    public boolean getIgnoreError(String method__) {
        switch (method__) {
            case "function":return false;
            default: return false;
        }
    }

    @Override
    public String getValue(String method__) {
        switch (method__) {
            case "function":return "ADD_CEDU_MEETINGPLACE_SERV";
            default: return "";
        }
    }

    @Override
    public boolean getIntercept(String method__) {
        switch (method__) {
            case "function":return true;
            default: return false;
        }
    }
}
