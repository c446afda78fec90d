/*
 * Describes QueryMeetingRelationDispatcher to the framework by method name: it starts the
 * dispatcher through fun, and reports that fun uses the remote key
 * QUERY_EDU_MEETING_RELATION_STATE, is intercepted and does not ignore errors.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryMeetingRelationDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryMeetingRelationDispatcher>, AopRemoteConstraint {
    /**
     * 调度器初次进入
     *
     * @param object 调度器
     */
    @Override
    public void callDispatcherMethod(QueryMeetingRelationDispatcher object) {
        object.fun();
    }

    /**
     * 远程访问注解
     *
     * @param name 方法名
     */
    @Override
    public String getValue(String name) {
        switch (name) {
            case "fun":
                return "QUERY_EDU_MEETING_RELATION_STATE";
            default:
                // Any name other than fun maps to an empty key; a null name throws
                // NullPointerException from the string switch.
                return "";
        }
    }

    /**
     * 是否拦截远程方法访问
     *
     * @param name 方法名
     */
    @Override
    public boolean getIntercept(String name) {
        switch (name) {
            case "fun":
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 是否忽略异常
     *
     * @param name 方法名
     */
    @Override
    public boolean getIgnoreError(String name) {
        switch (name) {
            case "fun":
            default:
                break;
        }
        // The fun case and default both fall through to here, so every method name gets false.
        return false;
    }
}
