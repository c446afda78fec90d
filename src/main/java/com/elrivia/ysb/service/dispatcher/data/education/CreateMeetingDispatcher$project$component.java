/*
 * Describes CreateMeetingDispatcher's function() to the framework. callDispatcherMethod invokes
 * it, and the lookups tie "function" to the CREATE_EDU_OFFLINE_MEETING key, with interception on
 * and no error ignoring.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CreateMeetingDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateMeetingDispatcher> , AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CreateMeetingDispatcher object) {
        object.function();
    }
    @Override
    public String getValue(String methodName) {
        // For example, getValue("function") returns "CREATE_EDU_OFFLINE_MEETING", and any other
        // name returns "".
        switch (methodName){
            case "function":
                return "CREATE_EDU_OFFLINE_MEETING";
        }
        return "";
    }
    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName){
            case "function":
                return true;
        }
        return false;
    }
    @Override
    public boolean getIgnoreError(String methodName){
        // This is false whether or not the name matches.
        switch (methodName){
            case "function":
                return false;
        }
        return false;
    }
}
