/*
 * Maps the forwardable-list dispatcher's method names to remote settings. callDispatcherMethod
 * runs function. The string lookups answer only for the name "function", giving its state code,
 * intercept and ignore-error flags, and paging.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduCanForwardListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduCanForwardListDispatcher>, InjectPagingConstraint , AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(QueryEduCanForwardListDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // Names other than "function" match no case and get the empty string back.
        String value = "";
        switch(methodName) {
            case "function":
                value = "QUERY_EDU_CAN_FORWARD_LIST";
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
        // Both branches return false, so errors are ignored for no method name.
        switch(methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }

    /**
     * Each call builds a new PagingEntity keyed by the same code that getValue returns, with 0 and
     * 20 passed as written. Any other name yields null, so callers must handle a missing paging
     * entry.
     */
    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch(methodName) {
            case "function":
                return new PagingEntity("QUERY_EDU_CAN_FORWARD_LIST" ,0 ,20);
            default:
                return null;
        }
    }


}
