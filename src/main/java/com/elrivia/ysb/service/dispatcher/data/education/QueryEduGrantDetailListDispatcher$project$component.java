/*
 * Answers the framework's per-method lookups for QueryEduGrantDetailListDispatcher: how to invoke
 * its dispatcher method, which remote key and paging entity it uses, whether it is intercepted and
 * whether errors are ignored. Only the name function is recognised, and any other name gets null,
 * an empty string or false. Each lookup first matches the name's hash and then confirms it with
 * equals, so a different name with the same hash still gets the default.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduGrantDetailListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduGrantDetailListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    public QueryEduGrantDetailListDispatcher$project$component() {
    }

    /**
     * Calls the package-private function directly, which works only because both classes share
     * this package.
     */
    @Override
    public void callDispatcherMethod(QueryEduGrantDetailListDispatcher $this) {
        $this.function();
    }

    /**
     * Builds a fresh PagingEntity keyed QUERY_EDU_GRANT_DETAIL_LIST for function, or returns null
     * for any other name. A null name throws NullPointerException at hashCode.
     */
    @Override
    public PagingEntity getPagingEntity(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            // The hash case has no break, so control always reaches here, and methodIndex is still
            // -1 unless equals matched.
            default:
                switch(methodIndex) {
                    case 0:
                        return new PagingEntity("QUERY_EDU_GRANT_DETAIL_LIST", 0, 20);
                    default:
                        return null;
                }
        }
    }

    @Override
    public String getValue(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            default:
                switch(methodIndex) {
                    case 0:
                        return "QUERY_EDU_GRANT_DETAIL_LIST";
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
     * Returns false for every name: a match breaks to the final return false, and a mismatch
     * returns false from default.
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
