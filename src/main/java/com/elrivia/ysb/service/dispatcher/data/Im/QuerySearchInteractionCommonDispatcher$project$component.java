/*
 * Tells the framework how to handle QuerySearchInteractionCommonDispatcher. callDispatcherMethod
 * starts the dispatcher through function(). The lookups, keyed by method name, give "function" the
 * QUERY_INTERACTION_SEARCH_LIST code, a paging entity holding 4, interception switched on and
 * errors not ignored. Error reports that carry that code go to error().
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchInteractionCommonDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchInteractionCommonDispatcher> ,InjectRemoteErrorConstraint<QuerySearchInteractionCommonDispatcher> ,InjectPagingConstraint,AopRemoteConstraint {

    @Override
    public  void  callDispatcherMethod(QuerySearchInteractionCommonDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchInteractionCommonDispatcher obj, String code, Object data) {
        // Any other code is dropped without effect. For the matching code, data must be a BaseVo,
        // or the cast throws ClassCastException.
        switch(code){
        case "QUERY_INTERACTION_SEARCH_LIST":
            obj.error((BaseVo)data);
            break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        PagingEntity pagingEntity=null;
        switch(methodName){
          case "function":
            // The 4 matches limit = 4 on function(). The plain interaction dispatcher uses 20 for
            // the same code.
            pagingEntity=new PagingEntity("QUERY_INTERACTION_SEARCH_LIST",0,4);
          break;
        }
        return pagingEntity;
    }

    @Override
    public String getValue(String methodName) {
        String value="";
        switch(methodName){
          case "function":
            value="QUERY_INTERACTION_SEARCH_LIST";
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
        // Both branches give false, so no method name has its errors ignored.
        boolean  value=false;
        switch(methodName){
            case "function":
            value=false;
            break;
        }
        return value;
    }
}
