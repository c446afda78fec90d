/*
 * Answers the framework's per-name queries for QueryConcernListDispatcher and fills in its
 * injected service. Only "function" is intercepted, mapped to the QUERY_CONCERN_LIST remote, kept
 * from ignoring errors and given a paging entity created with 0 and 20. Remote errors are matched
 * by remote name and routed to remoteError. Every lookup switches on the hash and confirms with
 * equals; unknown names get false, an empty string or null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ConcernListDao;
import com.elrivia.ysb.model.vo.BaseVo;

// Lookup tables for the injection framework, keyed by method or remote name
public class QueryConcernListDispatcher$project$component
        implements InjectServiceConstraint<QueryConcernListDispatcher>, InjectDispatcherMethodConstraint<QueryConcernListDispatcher>, InjectRemoteErrorConstraint<QueryConcernListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    public boolean getIntercept(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return true;
        }
        return false;
    }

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
                    return "QUERY_CONCERN_LIST";
        }
        return "";
    }

    /**
     * The error is cast to BaseVo before the call, so another type throws ClassCastException;
     * unknown remote names are ignored.
     */
    public void callCustomRemoteErrorMethod(QueryConcernListDispatcher dispatcher, String name, Object error) {
        switch (name.hashCode()) {
            case 1176896820:
                if (name.equals("QUERY_CONCERN_LIST"))
                    dispatcher.remoteError((BaseVo) error);
        }
    }

    public PagingEntity getPagingEntity(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function"))
                    return new PagingEntity("QUERY_CONCERN_LIST", 0, 20);
        }
        return null;
    }

    /**
     * Creates a new ConcernListDao on every call and passes the dispatcher and that DAO to
     * FluxHandler.stateCopy; saveToDatabase has a DAO only after this has run.
     */
    public void autowired(QueryConcernListDispatcher dispatcher) {
        dispatcher.listDao = new ConcernListDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.listDao);
    }

    public void callDispatcherMethod(QueryConcernListDispatcher dispatcher) {
        dispatcher.function();
    }
}
