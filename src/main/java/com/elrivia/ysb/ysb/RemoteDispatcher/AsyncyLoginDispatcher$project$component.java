/*
 * Gives framework code string-switch access to AsyncyLoginDispatcher. The method name "function"
 * maps to the S12_IS_ONLINE action and is marked for interception. An S12_IS_ONLINE error response
 * is routed to the dispatcher's error method. Other method names and actions get the defaults: an
 * empty string, false, or no call.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AsyncyLoginDispatcher$project$component implements  InjectDispatcherMethodConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.AsyncyLoginDispatcher>,  InjectRemoteErrorConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.AsyncyLoginDispatcher>,  AopRemoteConstraint {

    public void callDispatcherMethod(com.elrivia.ysb.ysb.RemoteDispatcher.AsyncyLoginDispatcher dispatcher) {
        dispatcher.function();
    }

    public void callCustomRemoteErrorMethod(com.elrivia.ysb.ysb.RemoteDispatcher.AsyncyLoginDispatcher dispatcher,String action,Object response) {
        switch(action){
         case "S12_IS_ONLINE":
            // This is an unchecked cast. A response of any other type throws before error runs.
            dispatcher.error((BaseVo) response);
            break;
        }
    }

    public String getValue(String methodName){
        // Names other than "function" keep this empty default.
        String result = "" ;
        switch(methodName){
         case "function":
            result = "S12_IS_ONLINE";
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
        // This switch is empty, so no method ignores errors.
        switch(methodName){
        }
        return result;
    }

}
