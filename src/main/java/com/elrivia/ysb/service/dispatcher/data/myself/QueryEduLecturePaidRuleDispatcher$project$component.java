/*
 * Answers the framework's constraint queries for the lecture paid rule dispatcher, keyed by the
 * method name "function". That name maps to the remote key QUERY_EDU_LECTURE_PAID_RULE, a
 * PagingEntity of 0 and 20, interception on and error ignoring off, and callDispatcherMethod calls
 * function() on the given instance. Any other name yields null, the empty string or false. No
 * remote error routing is provided.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduLecturePaidRuleDispatcher$project$component implements
        InjectDispatcherMethodConstraint<QueryEduLecturePaidRuleDispatcher>,
        InjectPagingConstraint,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryEduLecturePaidRuleDispatcher dispatcher) {
        dispatcher.function();
    }


    @Override
    public PagingEntity getPagingEntity(String method) {

        switch (method) {
            case "function":
                // The paging key equals the key that getValue returns, so both lookups name the
                // same request. The 20 pairs with the bare @InjectPaging on function().
                return new PagingEntity("QUERY_EDU_LECTURE_PAID_RULE", 0, 20);
            default:
                return null;
        }

    }


    @Override
    public String getValue(String method){

        switch (method) {
            case "function":
                return "QUERY_EDU_LECTURE_PAID_RULE";
            default:
                return "";
        }

    }

    @Override
    public boolean getIntercept(String method){

        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }

    }

    @Override
    public boolean getIgnoreError(String method){

        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }

    }

}
