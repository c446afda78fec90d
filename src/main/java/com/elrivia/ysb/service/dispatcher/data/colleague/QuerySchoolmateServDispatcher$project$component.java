/*
 * Answers the framework's per-method lookups for QuerySchoolmateServDispatcher. It triggers
 * function() and, for the method path "function" only, gives the remote key
 * QUERY_SCHOOLMATE_SERV_LIST, a paging entity and interception. Each lookup matches the path by
 * hash code first and then by equals.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QuerySchoolmateServDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySchoolmateServDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QuerySchoolmateServDispatcher target) {
        target.function();
    }

    @Override
    public PagingEntity getPagingEntity(String methodPath) {
        // 65535 is the no-match flag; only an exact "function" path sets it to 0, so a different
        // string with the same hash still falls through.
        char c = 65535;
        switch (methodPath.hashCode()) {
            case 1380938712:
                if (methodPath.equals("function")) {
                    c = 0;
                    break;
                }
                break;
        }
        // A new PagingEntity is built on each call, from the key and the values 0 and 20; "other"
        // leaves c at 65535 and gets null.
        return 0 != c ? null : new PagingEntity("QUERY_SCHOOLMATE_SERV_LIST", 0, 20);
    }

    @Override
    public boolean getIgnoreError(String methodPath) {
        // Both branches return false, so no path is marked to ignore errors.
        if (methodPath.hashCode() == 1380938712 && methodPath.equals("function")) {
            return false;
        }
        return false;
    }

    @Override
    public String getValue(String methodPath) {
        char c = 65535;
        switch (methodPath.hashCode()) {
            case 1380938712:
                if (methodPath.equals("function")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Unmatched paths get an empty string rather than null.
        return 0 != c ? "" : "QUERY_SCHOOLMATE_SERV_LIST";
    }

    @Override
    public boolean getIntercept(String methodPath) {
        char c = 65535;
        switch (methodPath.hashCode()) {
            case 1380938712:
                if (methodPath.equals("function")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Only "function" is intercepted; any other path returns false.
        return 0 == c;
    }
}
