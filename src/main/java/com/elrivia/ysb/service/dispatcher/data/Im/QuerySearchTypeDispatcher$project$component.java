/*
 * Name-keyed lookup the framework uses for QuerySearchTypeDispatcher instead of reflection. It
 * invokes function(), maps that method to the QUERY_SEARCH_TYPE_LIST remote action with
 * interception on and errors not ignored, and sends that action's failure response to error(). Any
 * other method or action name falls through to an empty string, false, or no call.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchTypeDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchTypeDispatcher> , InjectRemoteErrorConstraint<QuerySearchTypeDispatcher> , AopRemoteConstraint {


    @Override
    public void callDispatcherMethod(QuerySearchTypeDispatcher o){
        o.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchTypeDispatcher o,String fromActionName, Object fromRespObj){
        switch (fromActionName){
            // error() takes a BaseVo, so the untyped response is cast before the call; other
            // action names are ignored.
            case "QUERY_SEARCH_TYPE_LIST" : o.error((BaseVo)fromRespObj);break;
        }
    }


    @Override
    public String getValue(String fromMethodName) {
        switch (fromMethodName){
            case "function": return "QUERY_SEARCH_TYPE_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String fromMethodName) {
        switch (fromMethodName){
            case "function": return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String fromMethodName) {
        switch (fromMethodName){
            case "function": return false;
        }
        return false;
    }
}
