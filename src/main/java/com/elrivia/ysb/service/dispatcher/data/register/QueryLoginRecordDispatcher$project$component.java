package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryLoginRecordDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLoginRecordDispatcher>, AopRemoteConstraint {

    public void callDispatcherMethod(QueryLoginRecordDispatcher __injectTarget) {
        __injectTarget.function();
    }

    public String getValue(String __methodName) {
        return "function".equals(__methodName) ? "QUERY_LOGIN_RECORD" : "";
    }

    public boolean getIntercept(String __methodName) {
        return "function".equals(__methodName);
    }

    public boolean getIgnoreError(String __methodName) {
        return false;
    }
}
