/*
 * Answers the framework's per-method questions about QueryTeamGrantDetailInfoDispatcher: it calls
 * function, maps it to the QUERY_TEAM_GRANT_DETAIL_INFO key, never ignores its errors, and
 * intercepts only "function". No custom remote-error routing is provided for this key.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryTeamGrantDetailInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamGrantDetailInfoDispatcher>, AopRemoteConstraint { 

    public QueryTeamGrantDetailInfoDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryTeamGrantDetailInfoDispatcher t) {
        t.function();
    }

    @Override
    public java.lang.String getValue(String methodName) {
        // A null methodName throws NullPointerException; any other unknown name yields an empty
        // string.
        switch (methodName) {
            case "function":
                return "QUERY_TEAM_GRANT_DETAIL_INFO";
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
