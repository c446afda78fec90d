/*
 * Answers the framework's per-method lookups for the main service list dispatcher: how to invoke
 * it, which remote key and paging it uses, whether it is intercepted, and where remote errors go.
 * Only the method name "function", or the key "QUERY_MAIN_SERV_LIST" for errors, gets a
 * non-default answer.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryMainServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryMainServListDispatcher>, InjectRemoteErrorConstraint<QueryMainServListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryMainServListDispatcher object) {
        object.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryMainServListDispatcher object, String methodName, Object params) {
        // The hash case only narrows the match; if equals fails, control falls through to default
        // and the error is dropped, so only this key reaches errorFunction.
        switch (methodName.hashCode()) {
            case 2062943384:
                if (methodName.equals("QUERY_MAIN_SERV_LIST")) break;
            default:
                return;
        }
        // The params object must be a BaseVo, or this cast throws ClassCastException.
        object.errorFunction((BaseVo) params);
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return null;
        }
        // Builds a new paging entity for this key with the values 0 and 20 on every call; any
        // other name gets null.
        return new PagingEntity("QUERY_MAIN_SERV_LIST", 0, 20);
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) break;
            default:
                return "";
        }
        return "QUERY_MAIN_SERV_LIST";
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
        // Returns false for every name, whether or not it matches "function".
        switch (methodName.hashCode()) {
            case 1380938712:
                methodName.equals("function");
                break;
            default:
             return false;
        }
        return false;
    }
}
