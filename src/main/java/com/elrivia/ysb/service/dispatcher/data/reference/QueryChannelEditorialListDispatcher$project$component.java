/*
 * Answers the framework's per-name queries for QueryChannelEditorialListDispatcher. Only the
 * method name "function" is intercepted, mapped to the QUERY_CHANNEL_EDITORIAL_LIST remote, kept
 * from ignoring errors and given a paging entity created with 0 and 20. Remote errors are matched
 * the other way, by remote name, and routed to channelEditorialError. Each lookup switches on the
 * string's hash and then confirms with equals, so a name that only shares the hash falls through
 * to the default.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

// Lookup tables for the injection framework, keyed by method or remote name
public class QueryChannelEditorialListDispatcher$project$component
        implements InjectDispatcherMethodConstraint<QueryChannelEditorialListDispatcher>, InjectRemoteErrorConstraint<QueryChannelEditorialListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    public boolean getIntercept(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return true;
        }
        return false;
    }

    /**
     * Both branches return false, so errors for this dispatcher are never ignored.
     */
    public boolean getIgnoreError(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    boolean ignoreError = false;
                    return ignoreError;
                }
        }
        return false;
    }

    public String getValue(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return "QUERY_CHANNEL_EDITORIAL_LIST";
        }
        return "";
    }

    /**
     * Keyed by remote name, not method name; the error is cast to BaseVo, so another type throws
     * ClassCastException, and unknown names do nothing.
     */
    public void callCustomRemoteErrorMethod(QueryChannelEditorialListDispatcher dispatcher, String name, Object error) {
        switch (name.hashCode()) {
            case 530547849:
                if (name.equals("QUERY_CHANNEL_EDITORIAL_LIST"))
                    dispatcher.channelEditorialError((BaseVo) error);
        }
    }

    public void callDispatcherMethod(QueryChannelEditorialListDispatcher dispatcher) {
        dispatcher.function();
    }

    /**
     * Unknown names get null, not an empty entity.
     */
    public PagingEntity getPagingEntity(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return new PagingEntity("QUERY_CHANNEL_EDITORIAL_LIST", 0, 20);
        }
        return null;
    }
}
