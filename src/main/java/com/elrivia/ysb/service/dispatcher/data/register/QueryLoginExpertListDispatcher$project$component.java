package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryLoginExpertListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLoginExpertListDispatcher>, AopRemoteConstraint {

    public void callDispatcherMethod(QueryLoginExpertListDispatcher __injectTarget) {
        __injectTarget.function();
    }

    public String getValue(String __methodName) {
        return "function".equals(__methodName) ? "QUERY_LOGIN_EXPERT_LIST" : "";
    }

    public boolean getIntercept(String __methodName) {
        return "function".equals(__methodName);
    }

    public boolean getIgnoreError(String __methodName) {
        return false;
    }
}
