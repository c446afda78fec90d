/*
 * Answers the string-keyed lookups for QueryInviteVisitRoomDispatcher. It invokes function, routes
 * errors for I39_QUERY_VISIT_ROOM_INVITED_NEWS to error, and reports, per method name, the remote
 * id, the interception flag and the ignore-error flag. Only "function" and that one remote id are
 * matched.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryInviteVisitRoomDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInviteVisitRoomDispatcher>, InjectRemoteErrorConstraint<QueryInviteVisitRoomDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryInviteVisitRoomDispatcher object) {
        object.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryInviteVisitRoomDispatcher object, String remoteId, Object t) {
        // Other ids are ignored; a null id throws NullPointerException, and t must be a BaseVo or
        // the cast throws.
        switch (remoteId) {
            case "I39_QUERY_VISIT_ROOM_INVITED_NEWS":
                object.error((BaseVo) t);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "I39_QUERY_VISIT_ROOM_INVITED_NEWS";
        }
        // Unrecognised method names return an empty string.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        // Both paths return false, so no name has its errors ignored.
        return false;
    }
}
