/*
 * Describes QueryEduLiveCommentListDispatcher to the framework and invokes it, adding paging on
 * top of the usual remote lookups. callDispatcherMethod calls function(). For "function", the
 * lookups give the remote key QUERY_EDU_LIVE_COMMENT_LIST, a paging entity, interception on and
 * errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduLiveCommentListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduLiveCommentListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryEduLiveCommentListDispatcher instance) {
        instance.function();
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // A new PagingEntity is built on each call, from the same key and the values 0 and 20. Any
        // other method name yields null, so callers reading paging for other names must handle
        // null.
        switch (methodName) {
            case "function":
                return new PagingEntity("QUERY_EDU_LIVE_COMMENT_LIST", 0, 20);
        }
        return null;
    }

    @Override
    public String getValue(String methodName) {
        // Unmatched names return an empty key.
        switch (methodName) {
            case "function":
                return "QUERY_EDU_LIVE_COMMENT_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Interception is on for "function" only.
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Both branches return false, so no method ignores errors.
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }

}
