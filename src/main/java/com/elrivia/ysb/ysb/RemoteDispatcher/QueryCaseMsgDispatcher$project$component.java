/*
 * Answers the framework's constraint interfaces for QueryCaseMsgDispatcher under the request name
 * I55_CASE_COMMENT_LIST. callDispatcherMethod starts function(), and callCustomRemoteErrorMethod
 * hands a failure to error(). The three getters describe, per method name, how the remote aspect
 * should treat that method.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryCaseMsgDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCaseMsgDispatcher>, InjectRemoteErrorConstraint<QueryCaseMsgDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryCaseMsgDispatcher clz) {
        clz.function();
    }


    @Override
    public void callCustomRemoteErrorMethod(QueryCaseMsgDispatcher clz, String methodName, Object params) {
        // Only I55_CASE_COMMENT_LIST reaches error(); any other name is ignored, and params must
        // be a BaseVo or the cast throws ClassCastException.
        switch (methodName) {
            case "I55_CASE_COMMENT_LIST":  //病例消息
                clz.error((BaseVo) params);
                break;
        }
    }

    @Override
    public String getValue(String method) {
        // Only "function" maps to a request name; every other method name yields an empty string.
        switch (method) {
            case "function":
                return "I55_CASE_COMMENT_LIST";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String method) {
        // Both branches return false, so no method name has its errors ignored.
        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
