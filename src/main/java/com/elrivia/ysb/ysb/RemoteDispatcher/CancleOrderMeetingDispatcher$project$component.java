/*
 * Connects CancleOrderMeetingDispatcher to the MT13_CANCEL_RESERVATION action through string
 * switches. Along with the dispatch and error routing used by the other dispatchers, it answers
 * paging lookups. For the method name "function", it returns a PagingEntity carrying that action
 * and the values 0 and 20. Every other method name gets null from paging, an empty string as its
 * action, and false for the two flags.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class CancleOrderMeetingDispatcher$project$component implements  InjectDispatcherMethodConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.CancleOrderMeetingDispatcher>,  InjectRemoteErrorConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.CancleOrderMeetingDispatcher>,  InjectPagingConstraint,  AopRemoteConstraint {

    public void callDispatcherMethod(com.elrivia.ysb.ysb.RemoteDispatcher.CancleOrderMeetingDispatcher dispatcher) {
        dispatcher.function();
    }

    public void callCustomRemoteErrorMethod(com.elrivia.ysb.ysb.RemoteDispatcher.CancleOrderMeetingDispatcher dispatcher,String action,Object response) {
        switch(action){
         case "MT13_CANCEL_RESERVATION":
            // The response is cast without checking, so a non-BaseVo response throws
            // ClassCastException.
            dispatcher.error((BaseVo) response);
            break;
        }
    }

    public PagingEntity getPagingEntity(String methodName){
        // Each call creates a new PagingEntity. Callers must handle the null that is returned for
        // any name other than "function".
        switch(methodName){
         case "function":
            return new PagingEntity("MT13_CANCEL_RESERVATION",0,20);
        }
        return null;
    }

    public String getValue(String methodName){
        // An unknown method name yields an empty string.
        String result = "" ;
        switch(methodName){
         case "function":
            result = "MT13_CANCEL_RESERVATION";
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
        // Because there are no cases, errors are never ignored for any method.
        switch(methodName){
        }
        return result;
    }

}
