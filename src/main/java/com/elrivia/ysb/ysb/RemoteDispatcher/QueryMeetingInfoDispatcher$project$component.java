/*
 * Per-method table that the framework reads for QueryMeetingInfoDispatcher: it invokes the
 * dispatcher method, routes remote errors to error(), and answers the remote aspect's questions by
 * method name. Only the name "function" is recognised, mapping to key MT04_MEETING_INFO with
 * interception on and error ignoring off; every other name gets the default answer.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryMeetingInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryMeetingInfoDispatcher>, InjectRemoteErrorConstraint<QueryMeetingInfoDispatcher>, AopRemoteConstraint {

    public QueryMeetingInfoDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryMeetingInfoDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryMeetingInfoDispatcher obj, String error, Object e) {
        // Only the MT04_MEETING_INFO key reaches error(); any other key does nothing, and the cast
        // requires the payload to be a BaseVo.
        switch (error) {
            case "MT04_MEETING_INFO":
                obj.error((BaseVo) e);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "MT04_MEETING_INFO";
        }
        // Unknown method names get an empty key, not null.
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
        // Both paths return false, so no method of this dispatcher has its remote errors ignored.
        return false;
    }
}
