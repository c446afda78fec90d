/*
 * Forwards dispatch calls to QueryWaitingChannelListDispatcher.function and answers the
 * framework's per-key questions about it. The only key it knows is "function", which maps to the
 * remote name "QUERY_WAITING_CHANNEL_LIST", returns true from getIntercept, and gets a
 * PagingEntity built from that name, 0 and 20.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryWaitingChannelListDispatcher$project$component implements
        InjectDispatcherMethodConstraint<QueryWaitingChannelListDispatcher>,
        InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryWaitingChannelListDispatcher bean) {
        bean.function();
    }

    @Override
    public PagingEntity getPagingEntity(String key) {
        PagingEntity result = null;
        switch(key) {
            case "function":
                result = new PagingEntity("QUERY_WAITING_CHANNEL_LIST", 0, 20);
                break;
            default:
                result = null;
                break;
        }

        return result;
    }

    @Override
    public String getValue(String key) {
        // Unknown keys get an empty string rather than null.
        String result = "";
        switch(key) {
            case "function":
                result = "QUERY_WAITING_CHANNEL_LIST";
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public boolean getIntercept(String key) {
        boolean result = false;
        switch(key) {
            case "function":
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean getIgnoreError(String key) {
        // There is only a default branch, so every non-null key yields false.
        boolean result = false;
        switch(key) {
            default:
                result = false;
                break;
        }

        return result;
    }

}
