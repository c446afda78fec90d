/*
 * Configures the favorite list dispatcher for the framework by method name. "function" maps to the
 * remote key QUERY_FAVORITE_LIST, a PagingEntity of 0 and 20, interception on and error ignoring
 * off, and callDispatcherMethod runs it directly. A remote error is routed by its key rather than
 * by method name, so QUERY_FAVORITE_LIST reaches errorFunction. Other names or keys get null, the
 * empty string, false or no call.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryFavoriteListDispatcher$project$component implements
        InjectDispatcherMethodConstraint<QueryFavoriteListDispatcher>,
        InjectRemoteErrorConstraint<QueryFavoriteListDispatcher>,
        InjectPagingConstraint,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryFavoriteListDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryFavoriteListDispatcher dispatcher, String method, Object obj) {
        switch (method) {
            case "QUERY_FAVORITE_LIST":
                // The cast to BaseVo is unchecked, so an object of a different type throws
                // ClassCastException.
                dispatcher.errorFunction((BaseVo)obj);
                break;
            default:
                break;
        };
    }


    @Override
    public PagingEntity getPagingEntity(String method) {

        switch (method) {
            case "function":
                // The page size of 20 equals the threshold that function_aroundBody0 uses to
                // decide a list is shorter than one page.
                return new PagingEntity("QUERY_FAVORITE_LIST", 0, 20);
            default:
                return null;
        }

    }


    @Override
    public String getValue(String method){

        switch (method) {
            case "function":
                return "QUERY_FAVORITE_LIST";
            default:
                return "";
        }

    }

    @Override
    public boolean getIntercept(String method){

        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }

    }

    /**
     * Both branches return false, so errors are never ignored.
     */
    @Override
    public boolean getIgnoreError(String method){

        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }

    }

}
