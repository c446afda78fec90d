package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryLoginInviteListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLoginInviteListDispatcher>, AopRemoteConstraint {

    public void callDispatcherMethod(QueryLoginInviteListDispatcher __injectTarget) {
        __injectTarget.function();
    }

    public String getValue(String __methodName) {
        return "function".equals(__methodName) ? "QUERY_LOGIN_INVITE_LIST" : "";
    }

    public boolean getIntercept(String __methodName) {
        return "function".equals(__methodName);
    }

    public boolean getIgnoreError(String __methodName) {
        return false;
    }
}
