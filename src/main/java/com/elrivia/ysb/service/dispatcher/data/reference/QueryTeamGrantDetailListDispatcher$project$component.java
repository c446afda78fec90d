/*
 * Answers the framework's per-method questions about QueryTeamGrantDetailListDispatcher, including
 * paging. For "function" it gives the QUERY_TEAM_GRANT_DETAIL_LIST key, never ignores errors,
 * intercepts the call and supplies a PagingEntity. Any other method name gets an empty key, false
 * flags and no paging entity.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryTeamGrantDetailListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamGrantDetailListDispatcher>
        , InjectPagingConstraint
        , AopRemoteConstraint { 

    public QueryTeamGrantDetailListDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryTeamGrantDetailListDispatcher t) {
        t.function();
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // Builds a new PagingEntity on each call with the same key as getValue and the values 0
        // and 20; unknown names get null, and a null name throws NullPointerException.
        switch (methodName) {
            case "function":
                return new PagingEntity("QUERY_TEAM_GRANT_DETAIL_LIST", 0, 20);
        }
        return null;
    }

    @Override
    public java.lang.String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_TEAM_GRANT_DETAIL_LIST";
        }
        return "";
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }
}
