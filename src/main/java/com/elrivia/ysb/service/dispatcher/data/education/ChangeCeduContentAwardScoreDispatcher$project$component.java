/*
 * Adapts ChangeCeduContentAwardScoreDispatcher to the framework's dispatcher and remote
 * interfaces. It starts function and maps the property "function" to the remote key
 * CHANGE_CEDU_CONTENT_AWARD_SCORE, with interception on. Any other name gets the empty string or
 * false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeCeduContentAwardScoreDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeCeduContentAwardScoreDispatcher>, AopRemoteConstraint {

    public void callDispatcherMethod(ChangeCeduContentAwardScoreDispatcher objectClass) {
        objectClass.function();
    }

    public String getValue(String propertyName) {
        // The returned key matches the @AopRemote value on function. A null propertyName makes the
        // string switch throw NullPointerException.
        switch(propertyName){
            case "function":
                return "CHANGE_CEDU_CONTENT_AWARD_SCORE";
            default:
                return "";
        }
    }

    public boolean getIntercept(String propertyName) {
        switch(propertyName){
            case "function":
                return true;
            default:
                return false;
        }
    }

    public boolean getIgnoreError(String propertyName) {
        switch(propertyName){
            case "function":
                return false;
            default:
                return false;
        }
    }
}
