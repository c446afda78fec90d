/*
 * Lets the framework drive QueryDeduAddedServDispatcher. callDispatcherMethod starts function. The
 * getters map the method name "function" to the remote key QUERY_DEDU_ADDED_SERV_LIST, a paging
 * entity, the intercept flag and the ignore-error flag. callCustomRemoteErrorMethod sends errors
 * for that remote key to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryDeduAddedServDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryDeduAddedServDispatcher>,InjectRemoteErrorConstraint<QueryDeduAddedServDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryDeduAddedServDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryDeduAddedServDispatcher target, String dispatchType, Object dpo) {
        // Matching uses the remote key, not "function"; other keys do nothing, and a dpo that is
        // not a BaseVo fails the cast.
        switch (dispatchType) {
            case "QUERY_DEDU_ADDED_SERV_LIST":
                target.errorFunction((BaseVo) dpo);
                break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String dispatchType) {
        switch (dispatchType) {
            case "function":
                // The 50 agrees with @InjectPaging(limit = 50) on function; any other name returns
                // null.
                return new PagingEntity("QUERY_DEDU_ADDED_SERV_LIST",0,50);
            default:
                return null;
        }
    }

    @Override
    public String getValue(String dispatchType) {
        switch (dispatchType) {
            case "function":
                return "QUERY_DEDU_ADDED_SERV_LIST";
            default:
                // An empty string is returned for unknown names.
                return "";
        }
    }

    @Override
    public boolean getIntercept(String dispatchType) {
        switch (dispatchType) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String dispatchType) {
        // Errors are not ignored for any name.
        switch (dispatchType) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
