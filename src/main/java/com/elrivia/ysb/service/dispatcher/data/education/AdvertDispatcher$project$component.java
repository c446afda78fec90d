/*
 * Lets the framework drive AdvertDispatcher through plain calls. callDispatcherMethod invokes
 * function(). callCustomRemoteErrorMethod sends a failed QUERY_INTERACTION_LANDING_PAGE_LIST
 * result to error(). getPagingEntity supplies the paging setup for function(). The remaining
 * lookups tie "function" to that same remote key, with interception on and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class AdvertDispatcher$project$component implements InjectDispatcherMethodConstraint<AdvertDispatcher> , InjectRemoteErrorConstraint<AdvertDispatcher> , InjectPagingConstraint ,  AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(AdvertDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(AdvertDispatcher target, String methodName, Object result) {
        // The switch here is on the remote key, not the method name; results for any other key are
        // dropped without a call.
        switch (methodName){
            case "QUERY_INTERACTION_LANDING_PAGE_LIST":
                // A result that is not a BaseVo would fail this cast with a ClassCastException; a
                // null result passes through to error(), which handles null.
                target.error((BaseVo)result);
                break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // Method names other than "function" get null, which means no paging entity.
        PagingEntity pagingEntity = null;
        switch (methodName){
            case "function":
                // Paging is tied to the same remote key that getValue returns, so the two must be
                // changed together.
                pagingEntity = new PagingEntity("QUERY_INTERACTION_LANDING_PAGE_LIST", 0, 20);
                break;
        }
        return pagingEntity;
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName){
            case "function":
                return "QUERY_INTERACTION_LANDING_PAGE_LIST";
        }
        // Any other method name gets an empty key and, below, interception false; getIgnoreError
        // is false for every name.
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
    public boolean getIgnoreError(String methodName) {
        switch (methodName){
            case "function":
                return false;
        }
        return false;
    }
}
