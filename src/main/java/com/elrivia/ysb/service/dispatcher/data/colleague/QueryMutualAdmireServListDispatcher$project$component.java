/*
 * Answers the framework's per-method lookups for the mutual-admire service list dispatcher: how to
 * invoke it, its remote key and paging, and whether it is intercepted. Only the name "function"
 * gets non-default answers, and unlike the main list lookup it declares no remote-error handler.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryMutualAdmireServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryMutualAdmireServListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryMutualAdmireServListDispatcher object) {
        object.function();
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // A matching hash alone is not enough; if equals fails, control falls through to default
        // and returns null.
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return null;
        }
        // A new entity with the values 0 and 20 is built per call, keyed by the same string
        // getValue returns.
        return new PagingEntity("QUERY_MUTUAL_ADMIRE_SERV_LIST", 0, 20);
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return "";
        }
        return "QUERY_MUTUAL_ADMIRE_SERV_LIST";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Returns false for any name.
        switch (methodName.hashCode()) {
            case 1380938712:
                methodName.equals("function");
                break;
            default:
               return false;
        }
        return false;
    }
}
