/*
 * Answers the framework's per-name queries for QueryInterestChannelInfoListDispatcher: only
 * "function" is intercepted, mapped to the QUERY_INTEREST_CHANNEL_INFO_LIST remote, kept from
 * ignoring errors and paged. There is no remote error table, so no custom error method is routed
 * for this dispatcher. Each lookup switches on the hash and then confirms with equals.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

// Lookup tables for the injection framework, keyed by method name
public class QueryInterestChannelInfoListDispatcher$project$component
        implements InjectDispatcherMethodConstraint<QueryInterestChannelInfoListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    public boolean getIntercept(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return true;
        }
        return false;
    }

    /**
     * Both branches return false, so errors for this remote are never ignored.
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
                    return "QUERY_INTEREST_CHANNEL_INFO_LIST";
        }
        return "";
    }

    public void callDispatcherMethod(QueryInterestChannelInfoListDispatcher dispatcher) {
        dispatcher.function();
    }

    /**
     * A new paging entity, created with 0 and 20, is returned on each call; other names get null.
     */
    public PagingEntity getPagingEntity(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return new PagingEntity("QUERY_INTEREST_CHANNEL_INFO_LIST", 0, 20);
        }
        return null;
    }
}
