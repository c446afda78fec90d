package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Also implements the remote-error hook, routing failures of QUERY_LEARNING_SORT_INFO to
 * errorFunction.
 */
public class QuerylearningSortInfoDispatcher$project$component
        implements InjectDispatcherMethodConstraint<QuerylearningSortInfoDispatcher>,
        InjectRemoteErrorConstraint<QuerylearningSortInfoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QuerylearningSortInfoDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerylearningSortInfoDispatcher dispatcher, String action, Object data) {
        // The action string must equal the @AopRemote and @InjectRemoteError values, and other
        // actions are silently dropped. The cast assumes the error data is a BaseVo.
        switch (action) {
            case "QUERY_LEARNING_SORT_INFO":
                dispatcher.errorFunction((BaseVo) data);
                break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String method) {
        // Unknown method names get an empty action.
        switch (method) {
            case "function":
                return "QUERY_LEARNING_SORT_INFO";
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
        // Both branches return false, so errors for function() are never ignored.
        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
