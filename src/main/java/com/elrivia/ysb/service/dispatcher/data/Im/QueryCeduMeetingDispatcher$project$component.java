/*
 * Lets the framework drive QueryCeduMeetingDispatcher through fixed switches. callDispatcherMethod
 * starts function. The getters answer for the method name "function" with its remote key, a paging
 * entity, the intercept flag and the ignore-error flag. callCustomRemoteErrorMethod sends errors
 * for the remote key to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryCeduMeetingDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCeduMeetingDispatcher>,InjectRemoteErrorConstraint<QueryCeduMeetingDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryCeduMeetingDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryCeduMeetingDispatcher target, String dispatchType, Object dpo) {
        // This switch is keyed by the remote key string, not by the method name "function" that
        // the getters use; any other key falls through and does nothing.
        switch (dispatchType) {
            case "QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST":
                // The cast throws ClassCastException if dpo is not a BaseVo.
                target.errorFunction((BaseVo) dpo);
                break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String dispatchType) {
        switch (dispatchType) {
            case "function":
                // The 15 matches the limit in @InjectPaging(limit = 15) on function; any other
                // name returns null, meaning no paging.
                return new PagingEntity("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST",0,15);
            default:
                return null;
        }
    }

    @Override
    public String getValue(String dispatchType) {
        switch (dispatchType) {
            case "function":
                return "QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST";
            default:
                // Unknown names get an empty string rather than null.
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
        // Both branches return false, so errors are not ignored for any name.
        switch (dispatchType) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
