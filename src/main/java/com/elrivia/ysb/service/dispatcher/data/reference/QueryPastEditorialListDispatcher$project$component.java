/*
 * Answers the framework's per-method questions about QueryPastEditorialListDispatcher: how to call
 * its dispatcher method, which remote key it uses, whether its errors are ignored or intercepted,
 * and where a remote error for that key goes. Only the name "function" and the key
 * QUERY_PAST_EDITORIAL_LIST are recognised.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryPastEditorialListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryPastEditorialListDispatcher>
        , InjectRemoteErrorConstraint<QueryPastEditorialListDispatcher>
        , AopRemoteConstraint { 

    public QueryPastEditorialListDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryPastEditorialListDispatcher t) {
        t.function();
    }

    @Override
    public java.lang.String getValue(String methodName) {
        // A null methodName throws NullPointerException, as any String switch does; unknown names
        // get an empty key.
        switch (methodName) {
            case "function":
                return "QUERY_PAST_EDITORIAL_LIST";
        }
        return "";
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryPastEditorialListDispatcher t, String remoteErrorKey, Object curr) {
        // Unknown keys do nothing; curr must be a BaseVo or the cast throws ClassCastException.
        switch (remoteErrorKey) {
            case "QUERY_PAST_EDITORIAL_LIST":
                t.pastEditorialError((BaseVo)curr);
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Both branches return false, so no method name ignores errors.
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
