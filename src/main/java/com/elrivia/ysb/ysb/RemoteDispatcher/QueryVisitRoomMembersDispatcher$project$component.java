/*
 * Connects QueryVisitRoomMembersDispatcher to the framework's dispatcher, remote-error and
 * remote-aspect interfaces. Hard-coded switches bind the method name "function" to the key
 * I56_QUERY_ASSTANCE_STUDENT. The key spelling must match the annotations in the dispatcher
 * exactly.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryVisitRoomMembersDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryVisitRoomMembersDispatcher>, InjectRemoteErrorConstraint<QueryVisitRoomMembersDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryVisitRoomMembersDispatcher $this) {
        $this.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryVisitRoomMembersDispatcher $this, String key, Object vo) {
        // Only this exact key calls error(); a vo that is not a BaseVo throws ClassCastException
        // here.
        switch (key) {
            case "I56_QUERY_ASSTANCE_STUDENT":
                $this.error((BaseVo) vo);
                break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String key) {
        // "function" maps to I56_QUERY_ASSTANCE_STUDENT; other names, including case variants, get
        // an empty string.
        switch (key) {
            case "function":
                return "I56_QUERY_ASSTANCE_STUDENT";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String key) {
        // Interception is enabled for "function" alone.
        switch (key) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String key) {
        return false;
    }
}
