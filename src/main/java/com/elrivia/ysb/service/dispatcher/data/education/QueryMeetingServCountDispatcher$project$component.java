/*
 * Answers the framework's per-method questions for QueryMeetingServCountDispatcher, each switch
 * keyed by the method name string. It calls function(), sends an error result for
 * QUERY_CEDU_MEETINGPLACE_SERV_COUNT to errorFunction, and reports the action value, interception
 * and ignore-error setting; it offers no paging.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryMeetingServCountDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryMeetingServCountDispatcher>,
        InjectRemoteErrorConstraint<QueryMeetingServCountDispatcher>, AopRemoteConstraint {

    public void callDispatcherMethod(QueryMeetingServCountDispatcher mInstance) {
        mInstance.function();
    }

    /**
     * Only this action reaches errorFunction; the cast requires a BaseVo error result, otherwise
     * ClassCastException.
     */
    public void callCustomRemoteErrorMethod(QueryMeetingServCountDispatcher mInstance, String action, Object errorResult) {
        switch (action) {
            case "QUERY_CEDU_MEETINGPLACE_SERV_COUNT":
                mInstance.errorFunction((BaseVo) errorResult);
                break;
            default:
                break;
        }
    }

    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_CEDU_MEETINGPLACE_SERV_COUNT";
            default:
                return "";
        }
    }

    /**
     * Only function is intercepted.
     */
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    /**
     * False for every name, so errors are not ignored.
     */
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }

}
