/*
 * Exposes QueryInteractionHistoryMsgDispatcher to the framework's dispatch, paging and remote
 * constraints. Dispatch calls run function(). Lookups keyed by method name answer only for
 * "function": a request code, interception on, errors not ignored, and a PagingEntity.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryInteractionHistoryMsgDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInteractionHistoryMsgDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryInteractionHistoryMsgDispatcher t) {
        t.function();
    }
    /**
     * Creates a new PagingEntity on each call, using the same request code as getValue and the
     * numbers 0 and 20. Any key other than "function" returns null, so callers must handle a null
     * result.
     */
    @Override
    public PagingEntity getPagingEntity(String key) {
        switch (key) {
            case "function":
                return new PagingEntity("QUERY_CHAT_INTERACTION_HIS_LIST", 0, 20);
            default:
                return null;
        }
    }

    public String getValue(String key){
        switch (key) {
            case "function":
                return "QUERY_CHAT_INTERACTION_HIS_LIST";
            default:
                return "";
        }
    }

    public boolean getIntercept(String key){
        switch (key) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    public boolean getIgnoreError(String key){
        switch (key) {
            case "function":
                return false;
            default:
                return false;
        }
    }

}
