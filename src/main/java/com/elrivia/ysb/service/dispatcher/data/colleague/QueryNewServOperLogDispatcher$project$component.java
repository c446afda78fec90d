/*
 * Answers per-method lookups for the new service operation log dispatcher: how to invoke it, its
 * remote key and paging, and whether it is intercepted. Only the name "function" gets non-default
 * answers, and no remote-error handler is declared.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryNewServOperLogDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryNewServOperLogDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryNewServOperLogDispatcher object) {
        object.function();
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // On a hash match with a different name, control falls through to default and returns
        // null.
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return null;
        }
        // The paging key is the same string getValue returns, so paging and the remote call share
        // one key; a new entity is built per call.
        return new PagingEntity("QUERY_NEW_SERV_OPER_LOG_LIST", 0, 20);
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return "";
        }
        return "QUERY_NEW_SERV_OPER_LOG_LIST";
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
        // Both branches return false, so every name reports false.
        switch (methodName.hashCode()) {
            case 1380938712:
                methodName.equals("function");
                return false;
            default:
                return false;
        }
    }
}
