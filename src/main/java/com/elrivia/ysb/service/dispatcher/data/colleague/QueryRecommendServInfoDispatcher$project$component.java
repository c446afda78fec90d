/*
 * Answers per-method lookups for the recommended service info dispatcher: how to invoke it, its
 * remote key, and whether it is intercepted. It declares no paging, and only the name "function"
 * gets non-default answers.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryRecommendServInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryRecommendServInfoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryRecommendServInfoDispatcher object) {
        object.function();
    }

    @Override
    public String getValue(String methodName) {
        // If the hash matches but equals fails, control falls through to default, which returns an
        // empty string.
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return "";
        }
        return "QUERY_RECOMMEND_SERV_INFO";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Returns false for any name.
        switch (methodName.hashCode()) {
            case 1380938712:
                methodName.equals("function");
                return false;
            default:
                return false;
        }
    }
}
