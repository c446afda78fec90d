package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Exposes function() and its remote settings by method name.
 */
public class QueryLanguageDispatcher$project$component
        implements InjectDispatcherMethodConstraint<QueryLanguageDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryLanguageDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String method) {
        // Must mirror the @AopRemote value on function(). Any other method name gets an empty
        // action.
        switch (method) {
            case "function":
                return "QUERY_DEFAULT_LANGUAGE_PACK";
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

    /**
     * Both branches return false, so errors from function() are not ignored. This class supplies
     * no custom error handler.
     */
    @Override
    public boolean getIgnoreError(String method) {
        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
