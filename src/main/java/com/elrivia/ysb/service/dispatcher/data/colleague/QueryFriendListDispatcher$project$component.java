/*
 * Wires QueryFriendListDispatcher and describes it to the framework. autowired fills its two DAO
 * fields, callDispatcherMethod starts the remote fetch, and callCustomRemoteErrorMethod sends a
 * failed "QUERY_FRIEND_LIST" operation to error(). The value and flag lookups map a method name to
 * an index, with only "function" known, and fall back to an empty name or false. Both the success
 * body and error() use friendDao, so autowired must have run before either is reached.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryFriendListDispatcher$project$component implements InjectServiceConstraint<QueryFriendListDispatcher>, InjectDispatcherMethodConstraint<QueryFriendListDispatcher>, InjectRemoteErrorConstraint<QueryFriendListDispatcher>, AopRemoteConstraint {
    public QueryFriendListDispatcher$project$component() {
    }

    public void autowired(QueryFriendListDispatcher dispatcher) {
        // Each DAO is assigned before stateCopy, so the call receives the new instance. Calling
        // autowired again replaces both DAOs with fresh ones.
        dispatcher.friendDao = new FriendDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.friendDao);
        dispatcher.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.servIconDao);
    }

    public void callDispatcherMethod(QueryFriendListDispatcher dispatcher) {
        // Enters through function(), so the remote aspect wraps the body.
        dispatcher.function();
    }

    /**
     * Dispatches to error() only for the operation "QUERY_FRIEND_LIST". Other operations return
     * silently, and a null operation throws NullPointerException.
     */
    public void callCustomRemoteErrorMethod(QueryFriendListDispatcher dispatcher, String operation, Object data) {
        String key = operation;
        int index = -1;
        switch(operation.hashCode()) {
        case -1750624120:
            if (key.equals("QUERY_FRIEND_LIST")) {
                index = 0;
            }
        // Both the matched hash case, by fall-through, and unmatched hashes arrive here. An index
        // of -1 returns without action.
        default:
            switch(index) {
            case 0:
                // data must be a BaseVo, or the cast throws ClassCastException.
                dispatcher.error((BaseVo)data);
                break;
            default:
                return;
            }
        }
    }

    public String getValue(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        // The hash filters and equals confirms. A null methodName throws NullPointerException.
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            String value;
            switch(index) {
            case 0:
                // Must equal function()'s AopRemote operation and the operation checked in
                // callCustomRemoteErrorMethod.
                value = "QUERY_FRIEND_LIST";
                break;
            default:
                value = "";
            }

            String result = value;
            return result;
        }
    }

    public boolean getIntercept(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            boolean value;
            switch(index) {
            case 0:
                // Only "function" is intercepted; any other name yields false.
                value = true;
                break;
            default:
                value = false;
            }

            boolean result = value;
            return result;
        }
    }

    public boolean getIgnoreError(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            boolean value;
            switch(index) {
            // The case and default share one branch, so every non-null name returns false.
            case 0:
            default:
                value = false;
                break;
            }

            boolean result = value;
            return result;
        }
    }
}
