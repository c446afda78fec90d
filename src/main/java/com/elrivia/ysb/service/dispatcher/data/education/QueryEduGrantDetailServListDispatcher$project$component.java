/*
 * Answers the framework's per-method lookups for QueryEduGrantDetailServListDispatcher: how to
 * invoke its dispatcher method, its remote key and paging entity, whether it is intercepted and
 * whether errors are ignored. Only the name function is recognised, and other names get null, an
 * empty string or false. Each lookup switches on the name's hash and confirms the match with
 * equals before choosing a result, so a different name with a colliding hash falls to the default.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduGrantDetailServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduGrantDetailServListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    public QueryEduGrantDetailServListDispatcher$project$component() {
    }

    /**
     * Calls function directly, which relies on this class sharing the dispatcher's package because
     * function is package-private.
     */
    @Override
    public void callDispatcherMethod(QueryEduGrantDetailServListDispatcher $this) {
        $this.function();
    }

    /**
     * Returns a new PagingEntity keyed QUERY_EDU_GRANT_DETAIL_SERV_LIST on every call for
     * function, or null for other names. A null name throws NullPointerException.
     */
    @Override
    public PagingEntity getPagingEntity(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            // There is no break after the hash case, so execution always falls into this default,
            // where methodIndex is 0 only if equals matched.
            default:
                switch(methodIndex) {
                    case 0:
                        return new PagingEntity("QUERY_EDU_GRANT_DETAIL_SERV_LIST", 0, 20);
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
                        return "QUERY_EDU_GRANT_DETAIL_SERV_LIST";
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
     * Gives false for every name: a match breaks to the last return false, and a mismatch returns
     * false in default.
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
