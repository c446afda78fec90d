/*
 * Links QueryVisitRoomMemberDispatcher to the framework's injection and remote-aspect contracts.
 * Plain switches map the method name "function" to the remote key I30_QUERY_SEVEN_VISIT.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryVisitRoomMemberDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryVisitRoomMemberDispatcher>, InjectRemoteErrorConstraint<QueryVisitRoomMemberDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryVisitRoomMemberDispatcher $this) {
        $this.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryVisitRoomMemberDispatcher $this, String key, Object vo) {
        // Only I30_QUERY_SEVEN_VISIT is routed to error(); other keys are silently dropped. A null
        // key makes the switch throw NullPointerException.
        switch (key) {
            case "I30_QUERY_SEVEN_VISIT":
                $this.error((BaseVo) vo);
                break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String key) {
        // Any name other than exactly "function" returns an empty string.
        switch (key) {
            case "function":
                return "I30_QUERY_SEVEN_VISIT";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String key) {
        // Only "function" is intercepted; every other method name yields false.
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
