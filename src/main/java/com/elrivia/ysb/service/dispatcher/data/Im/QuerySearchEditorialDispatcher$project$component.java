/*
 * Tells the framework how to handle QuerySearchEditorialDispatcher. callDispatcherMethod starts
 * the dispatcher through function(). The lookups, keyed by method name, give "function" the
 * QUERY_CHAT_EDITORIAL_KEYWORD_LIST code, a paging entity, interception switched on and errors not
 * ignored. Error reports that carry that code are routed back to error().
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchEditorialDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchEditorialDispatcher> ,InjectRemoteErrorConstraint<QuerySearchEditorialDispatcher> ,InjectPagingConstraint,AopRemoteConstraint {

    @Override
    public  void  callDispatcherMethod(QuerySearchEditorialDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchEditorialDispatcher obj, String code, Object data) {
        // Any other code falls through and does nothing. For the matching code, data must be a
        // BaseVo, or the cast throws ClassCastException.
        switch(code){
        case "QUERY_CHAT_EDITORIAL_KEYWORD_LIST":
            obj.error((BaseVo)data);
            break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        PagingEntity pagingEntity=null;
        // Any method name other than "function" returns null, so only function() gets a paging
        // entity.
        switch(methodName){
          case "function":
            pagingEntity=new PagingEntity("QUERY_CHAT_EDITORIAL_KEYWORD_LIST",0,20);
          break;
        }
        return pagingEntity;
    }

    @Override
    public String getValue(String methodName) {
        String value="";
        switch(methodName){
          case "function":
            value="QUERY_CHAT_EDITORIAL_KEYWORD_LIST";
          break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean value=false;
        switch(methodName){
          case "function":
            value=true;
          break;
        }
        return value;
    }
    @Override
    public  boolean  getIgnoreError(String methodName){
        // Both branches give false, so no method name, "function" included, has its errors
        // ignored.
        boolean  value=false;
        switch(methodName){
            case "function":
            value=false;
            break;
        }
        return value;
    }
}
