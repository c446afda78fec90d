/*
 * Answers the framework's per-method lookups for QueryEduKeywordListDispatcher: how to call its
 * dispatcher method, its remote key, whether it is intercepted and whether errors are ignored.
 * There is no paging lookup here. Only the name function is recognised, and other names get an
 * empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryEduKeywordListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduKeywordListDispatcher>, AopRemoteConstraint {
    public QueryEduKeywordListDispatcher$project$component() {
    }

    /**
     * Calls the package-private function, which is reachable because this class shares its
     * package.
     */
    @Override
    public void callDispatcherMethod(QueryEduKeywordListDispatcher $this) {
        $this.function();
    }

    /**
     * Returns QUERY_EDU_KEYWORD_LIST, the same key as the AopRemote annotation, for function, and
     * an empty string otherwise. A null name throws NullPointerException at hashCode.
     */
    @Override
    public String getValue(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            // The hash case falls through without a break, so methodIndex decides the result and
            // stays -1 unless equals confirmed the name.
            default:
                switch(methodIndex) {
                    case 0:
                        return "QUERY_EDU_KEYWORD_LIST";
                    default:
                        return "";
                }
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            default:
                switch(methodIndex) {
                    case 0:
                        return true;
                    default:
                        return false;
                }
        }
    }

    /**
     * Returns false on both paths, so no method name has its errors ignored.
     */
    @Override
    public boolean getIgnoreError(String methodName) {
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    break;
                }
            default:
                return false;
        }
        return false;
    }
}
