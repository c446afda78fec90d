/*
 * Links BindDoctorDispatcher to the I44_BIND_INVITE_CODE action through string switches. Framework
 * code uses it to call function, to send error responses for that action to error, and to read
 * per-method settings: the action string, whether the method is intercepted, and whether errors
 * are ignored. Any string not listed falls to the default.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class BindDoctorDispatcher$project$component implements  InjectDispatcherMethodConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.BindDoctorDispatcher>,  InjectRemoteErrorConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.BindDoctorDispatcher>,  AopRemoteConstraint {

    public void callDispatcherMethod(com.elrivia.ysb.ysb.RemoteDispatcher.BindDoctorDispatcher dispatcher) {
        dispatcher.function();
    }

    public void callCustomRemoteErrorMethod(com.elrivia.ysb.ysb.RemoteDispatcher.BindDoctorDispatcher dispatcher,String action,Object response) {
        switch(action){
         case "I44_BIND_INVITE_CODE":
            // The response is cast blindly, so a non-BaseVo object throws ClassCastException here.
            dispatcher.error((BaseVo) response);
            break;
        }
    }

    public String getValue(String methodName){
        // An unmatched method name returns this empty string.
        String result = "" ;
        switch(methodName){
         case "function":
            result = "I44_BIND_INVITE_CODE";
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
        // The switch is empty, so getIgnoreError is false for all input.
        switch(methodName){
        }
        return result;
    }

}
