/*
 * Answers the framework's per-method questions for QueryInterestedEduHisListDispatcher by method
 * name. Besides invoking function, it reports for "function" the remote key
 * QUERY_INTERESTED_EDU_HIS_LIST, interception on, error ignoring off, and a paging entity. Of all
 * the component classes here, only this one also implements InjectPagingConstraint.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryInterestedEduHisListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInterestedEduHisListDispatcher>,InjectPagingConstraint,AopRemoteConstraint  {


    @Override
    public void callDispatcherMethod(QueryInterestedEduHisListDispatcher instance) {
        instance.function();
    }


    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
                // The 15 matches limit = 15 in the @InjectPaging annotation on function. The key
                // repeats the one returned by getValue.
                return new PagingEntity("QUERY_INTERESTED_EDU_HIS_LIST", 0, 15);
            default:
        }
        // Unknown names get null here, unlike getValue, which returns an empty string. Callers
        // must null-check the paging result.
        return null;
    }


    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_INTERESTED_EDU_HIS_LIST";
            default:
                // Method names other than "function" get an empty string, meaning no remote key.
                return "";
        }
    }


    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            // Only "function" is intercepted. Every other name falls through to false.
            default:
        }
        return false;
    }


    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
            default:
        }
        return false;
    }
}
