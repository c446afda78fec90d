/*
 * Lets the framework drive ChangeCeduRostrumOrderDispatcher. It starts function, routes the error
 * key CHANGE_CEDU_ROSTRUM_ORDER to errorFunction, and answers lookups for the property "function":
 * the same remote key, interception on, errors not ignored. Other property names get the empty
 * string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChangeCeduRostrumOrderDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeCeduRostrumOrderDispatcher>, AopRemoteConstraint, InjectRemoteErrorConstraint<ChangeCeduRostrumOrderDispatcher> {

    public void callDispatcherMethod(ChangeCeduRostrumOrderDispatcher objectClass) {
        objectClass.function();
    }

    public void callCustomRemoteErrorMethod(ChangeCeduRostrumOrderDispatcher objectClass,String error, Object param1) {
        // Only CHANGE_CEDU_ROSTRUM_ORDER has a case; any other key falls through and nothing is
        // called. param1 must be a BaseVo or the cast throws ClassCastException.
        switch(error){
            case "CHANGE_CEDU_ROSTRUM_ORDER":
                objectClass.errorFunction((BaseVo) param1);
            break;
        }
    }

    public String getValue(String propertyName) {
        switch(propertyName){
            case "function":
                return "CHANGE_CEDU_ROSTRUM_ORDER";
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
