/*
 * Answers the framework's constraint queries for the award-score dispatcher's single entry method,
 * which is looked up by the name "function". It maps that name to the remote key
 * QUERY_AWARD_SCORE_LIST, a PagingEntity of 0 and 10, interception on and error ignoring off, and
 * lets the framework call function() directly. A remote error is routed by its key rather than by
 * method name, so QUERY_AWARD_SCORE_LIST reaches remoteError. Any other name or key gets null, the
 * empty string, false or no call.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAwardScoreListDispatcher$project$component implements
        InjectDispatcherMethodConstraint<QueryAwardScoreListDispatcher>,
        InjectRemoteErrorConstraint<QueryAwardScoreListDispatcher>,
        InjectPagingConstraint,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryAwardScoreListDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryAwardScoreListDispatcher dispatcher, String method, Object obj) {
        switch (method) {
            case "QUERY_AWARD_SCORE_LIST":
                // The cast to BaseVo is unchecked, so an object of another type throws
                // ClassCastException; any other key falls through and nothing is called.
                dispatcher.remoteError((BaseVo)obj);
                break;
            default:
                break;
        };
    }


    @Override
    public PagingEntity getPagingEntity(String method) {

        switch (method) {
            case "function":
                // The 10 matches @InjectPaging(limit = 10) on function(); any other name gets
                // null, so a caller must cope with having no paging.
                return new PagingEntity("QUERY_AWARD_SCORE_LIST", 0, 10);
            default:
                return null;
        }

    }


    @Override
    public String getValue(String method){

        switch (method) {
            case "function":
                return "QUERY_AWARD_SCORE_LIST";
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
     * Both branches return false, so errors are never ignored for any method name.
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
