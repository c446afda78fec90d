package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryArticleAdvertDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryArticleAdvertDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryArticleAdvertDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QUERY_ARTICLE_ADVERT" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return "function".equals(methodName);
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }
}
