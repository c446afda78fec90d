/*
 * Answers the framework's per-method questions for QueryLectureTaskInfoDispatcher: it calls
 * function(), and for the name function reports the action QUERY_LECTURE_TASK_INFO, interception
 * on and ignore-error off. Every lookup switches on the method name string, and it offers no
 * paging or error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryLectureTaskInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLectureTaskInfoDispatcher>, AopRemoteConstraint{

    public void callDispatcherMethod(QueryLectureTaskInfoDispatcher mInstance) {
        mInstance.function();
    }

    /**
     * Unknown names give an empty string.
     */
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_LECTURE_TASK_INFO";
            default:
                return "";
        }
    }

    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns false for every name.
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
