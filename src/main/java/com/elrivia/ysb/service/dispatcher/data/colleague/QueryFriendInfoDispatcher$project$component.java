/*
 * Describes QueryFriendInfoDispatcher to the framework and routes calls into it.
 * callDispatcherMethod starts the remote fetch, callCustomRemoteErrorMethod sends a failed
 * "QUERY_FRIEND_INFO" operation to error(), and the lookups report the operation name and flags
 * per method. Each lookup maps a name to an index, with only "function" known, and unknown names
 * get an empty name or false.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryFriendInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryFriendInfoDispatcher>, InjectRemoteErrorConstraint<QueryFriendInfoDispatcher>, AopRemoteConstraint {
    public QueryFriendInfoDispatcher$project$component() {
    }

    public void callDispatcherMethod(QueryFriendInfoDispatcher dispatcher) {
        // Goes through function(), so the remote aspect wraps the body.
        dispatcher.function();
    }

    /**
     * Routes a failure to error() only when operation equals "QUERY_FRIEND_INFO". Any other
     * operation returns without doing anything, and a null operation throws NullPointerException.
     */
    public void callCustomRemoteErrorMethod(QueryFriendInfoDispatcher dispatcher, String operation, Object data) {
        String key = operation;
        int index = -1;
        switch(operation.hashCode()) {
        case -1750709096:
            if (key.equals("QUERY_FRIEND_INFO")) {
                index = 0;
            }
        // Reached by fall-through from the matched hash case as well as directly. An index of -1
        // takes the silent return.
        default:
            switch(index) {
            case 0:
                // data must be a BaseVo, or this cast throws ClassCastException; a null data
                // passes the cast.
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
        // The hash only filters; equals confirms "function", and a null name throws
        // NullPointerException.
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            String value;
            switch(index) {
            case 0:
                // Keep this equal to the AopRemote operation on function() and the operation
                // checked in callCustomRemoteErrorMethod.
                value = "QUERY_FRIEND_INFO";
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
                // Only "function" is intercepted.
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
            // Both branches give false, so every non-null name returns false.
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
