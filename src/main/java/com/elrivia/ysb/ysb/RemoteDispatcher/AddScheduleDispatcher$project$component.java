/*
 * Lets framework code drive AddScheduleDispatcher through plain string switches rather than by
 * reading its annotations. A method name yields that method's remote action, its intercept flag
 * and its ignore-error flag, and an action string picks the error handler to call. Any name or
 * action not listed here falls through to an empty string, to false, or to doing nothing.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AddScheduleDispatcher$project$component implements  InjectDispatcherMethodConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.AddScheduleDispatcher>,  InjectRemoteErrorConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.AddScheduleDispatcher>,  AopRemoteConstraint {

    public void callDispatcherMethod(com.elrivia.ysb.ysb.RemoteDispatcher.AddScheduleDispatcher dispatcher) {
        dispatcher.function();
    }

    public void callCustomRemoteErrorMethod(com.elrivia.ysb.ysb.RemoteDispatcher.AddScheduleDispatcher dispatcher,String action,Object response) {
        switch(action){
         case "I25_ADD_SCHEDULE":
            // The response is cast without a check, so any object that is not a BaseVo throws
            // ClassCastException here.
            dispatcher.error((BaseVo) response);
            break;
        }
    }

    public String getValue(String methodName){
        // An unknown method name returns an empty string, never null.
        String result = "" ;
        switch(methodName){
         case "function":
            result = "I25_ADD_SCHEDULE";
            break;
        }
        return result;
    }

    public boolean getIntercept(String methodName){
        boolean result = false ;
        switch(methodName){
         case "function":
            result = true;
            break;
        }
        return result;
    }

    public boolean getIgnoreError(String methodName){
        boolean result = false ;
        // The switch has no cases, so every method name reports false.
        switch(methodName){
        }
        return result;
    }

}
