/*
 * Answers framework lookups for QueryTelMobileListDispatcher. It calls function() and, for the
 * path "function" alone, gives the key QUERY_TEL_MOBILE_LIST and interception. It offers no paging
 * entity.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryTelMobileListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTelMobileListDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryTelMobileListDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodPath) {
        // 65535 means unmatched; only an equals match on "function" sets 0.
        char c = 65535;
        switch (methodPath.hashCode()) {
            case 1380938712:
                if (methodPath.equals("function")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Any other path gets an empty string.
        return 0 != c ? "" : "QUERY_TEL_MOBILE_LIST";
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
        return 0 == c;
    }

    @Override
    public boolean getIgnoreError(String methodPath) {
        // Both branches return false, so no path ignores errors.
        if (methodPath.hashCode() == 1380938712 && methodPath.equals("function")) {
            return false;
        }
        return false;
    }
}
