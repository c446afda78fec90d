/*
 * Answers the framework's per-method questions about QueryColleagueServDispatcher: the method to
 * call, the remote operation name, the paging setup and the intercept and ignore-error flags. Each
 * lookup maps a method name to an index, with only "function" known, then selects a value by
 * index. Unknown names fall back to null paging, an empty name or false.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryColleagueServDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryColleagueServDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    public QueryColleagueServDispatcher$project$component() {
    }

    /**
     * Invokes function(), which routes through the remote aspect rather than running the body
     * directly.
     */
    public void callDispatcherMethod(QueryColleagueServDispatcher dispatcher) {
        dispatcher.function();
    }

    public PagingEntity getPagingEntity(String methodName) {
        String key = methodName;
        int index = -1;
        // hashCode narrows the candidates and equals confirms the match. A null methodName throws
        // NullPointerException here.
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        // Reached both by falling through from the matched case and directly. An index still at -1
        // picks the default branch below.
        default:
            switch(index) {
            case 0:
                // Paging is given only to "function", built from the operation name and the values
                // 0 and 20. Other names get null.
                return new PagingEntity("QUERY_COLLEAGUE_SERV_LIST", 0, 20);
            default:
                return null;
            }
        }
    }

    public String getValue(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            String value;
            switch(index) {
            case 0:
                // Must stay equal to the operation named in function()'s AopRemote annotation.
                value = "QUERY_COLLEAGUE_SERV_LIST";
                break;
            default:
                value = "";
            }

            String result = value;
            return result;
        }
    }

    public boolean getIntercept(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            boolean value;
            switch(index) {
            case 0:
                // Only "function" returns true; all other names return false.
                value = true;
                break;
            default:
                value = false;
            }

            boolean result = value;
            return result;
        }
    }

    public boolean getIgnoreError(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            boolean value;
            switch(index) {
            case 0:
            // The case and default share one branch, so the result is false for any non-null name.
            default:
                value = false;
                break;
            }

            boolean result = value;
            return result;
        }
    }
}
