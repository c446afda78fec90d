/*
 * Answers the framework's per-method questions about QueryTeamArticlePaidDetailInfoDispatcher: it
 * calls function, maps it to the QUERY_TEAM_ARTICLE_PAID_DETAIL_INFO key, never ignores its
 * errors, and intercepts only "function". It gives no remote-error hook, so no custom error method
 * is routed for this key.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryTeamArticlePaidDetailInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamArticlePaidDetailInfoDispatcher>, AopRemoteConstraint { 

    public QueryTeamArticlePaidDetailInfoDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryTeamArticlePaidDetailInfoDispatcher t) {
        t.function();
    }

    @Override
    public java.lang.String getValue(String methodName) {
        // A null methodName throws NullPointerException; other unknown names get an empty string.
        switch (methodName) {
            case "function":
                return "QUERY_TEAM_ARTICLE_PAID_DETAIL_INFO";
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
