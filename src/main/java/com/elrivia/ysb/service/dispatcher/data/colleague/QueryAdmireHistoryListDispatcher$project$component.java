/*
 * Supplies the framework's lookups for QueryAdmireHistoryListDispatcher, keyed by method name.
 * Only "function" is handled: it maps to remote key QUERY_ADMIRE_HIS_LIST, is intercepted and gets
 * a paging entity. Every other name returns "", false or null. callDispatcherMethod calls
 * function, so it still passes through the remote aspect.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryAdmireHistoryListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAdmireHistoryListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public String getValue(String s) {
        String value = "";
        switch (s) {
            case "function":
                value = "QUERY_ADMIRE_HIS_LIST";
                break;
        }
        return value;
    }

    @Override
    public void callDispatcherMethod(QueryAdmireHistoryListDispatcher target) {
        target.function();
    }

    @Override
    public boolean getIntercept(String s) {
        boolean isIntercept = false;
        switch (s) {
            case "function":
                isIntercept = true;
                break;
        }
        return isIntercept;
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        PagingEntity pagingEntity = null;
        switch (methodName) {
            case "function":
                // Shares the key with getValue and the dispatcher's @AopRemote annotation, with 0
                // and 20 passed to PagingEntity; each call builds a new entity.
                pagingEntity = new PagingEntity("QUERY_ADMIRE_HIS_LIST", 0, 20);
                break;
        }
        return pagingEntity;
    }

    @Override
    public boolean getIgnoreError(String s) {
        // The result is false for every input.
        switch (s) {
            case "function":
                break;
        }
        return false;
    }
}
