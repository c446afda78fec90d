/*
 * Connects the directory-selection dispatcher to the remote framework. callDispatcherMethod runs
 * function, and callCustomRemoteErrorMethod routes failures for its state code to error. The
 * lookups give the state code, intercept and ignore-error flags, and paging, but only for the name
 * "function".
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryEduContentSelectDirectoryListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduContentSelectDirectoryListDispatcher>, InjectRemoteErrorConstraint<QueryEduContentSelectDirectoryListDispatcher>, InjectPagingConstraint , AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(QueryEduContentSelectDirectoryListDispatcher dispatcher) {
        dispatcher.function();
    }
    @Override
    public void callCustomRemoteErrorMethod(QueryEduContentSelectDirectoryListDispatcher dispatcher,String stateCode, Object baseVo) {
        switch(stateCode) {
            case "QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST":
                // The cast assumes the payload is a BaseVo; any other type throws
                // ClassCastException, and null is passed on to error, which then fails.
                dispatcher.error((BaseVo) baseVo);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        // Names other than "function" leave the empty default in place.
        String value = "";
        switch(methodName) {
            case "function":
                value = "QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch(methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Both branches give false, so no name ignores errors and failures go through
        // callCustomRemoteErrorMethod.
        switch(methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }

    /**
     * A fresh PagingEntity is built for each call, using the same code as getValue and the values
     * 0 and 20 as written. Other names get null.
     */
    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch(methodName) {
            case "function":
                return new PagingEntity("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST" ,0 ,20);
            default:
                return null;
        }
    }


}
