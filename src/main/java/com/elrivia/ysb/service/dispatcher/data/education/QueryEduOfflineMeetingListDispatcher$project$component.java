/*
 * Answers the framework's per-method lookups for QueryEduOfflineMeetingListDispatcher.
 * callDispatcherMethod simply calls function(). For the key "function" it reports interception on,
 * errors not ignored, the remote tag QUERY_EDU_OFFLINE_MEETING_LIST and a paging entity for that
 * tag. Each lookup switches on the key's hashCode and then confirms with equals, so a null key
 * throws NullPointerException.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduOfflineMeetingListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduOfflineMeetingListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryEduOfflineMeetingListDispatcher t) {
        t.function();
    }

    @Override
    public boolean getIgnoreError(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return false;
                }
            // A key whose hash matches but whose equals check fails falls through to here, so it
            // is treated like any unknown key.
            default:
                return false;
        }
    }

    @Override
    public boolean getIntercept(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public String getValue(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return "QUERY_EDU_OFFLINE_MEETING_LIST";
                }
            default:
                return "";
        }
    }

    @Override
    public PagingEntity getPagingEntity(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    // A new PagingEntity is built on every call, with the fixed values 0 and 20;
                    // every other key gets null.
                    return new PagingEntity("QUERY_EDU_OFFLINE_MEETING_LIST", 0, 20);
                }
            default:
                return null;
        }
    }
}
