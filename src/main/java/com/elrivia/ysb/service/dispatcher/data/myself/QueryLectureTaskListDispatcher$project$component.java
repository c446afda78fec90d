/*
 * Answers the framework's per-method questions about QueryLectureTaskListDispatcher, keyed by
 * method name. Only "function" is recognised, and its paging entity and remote value both carry
 * the key QUERY_LECTURE_TASK_LIST.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryLectureTaskListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLectureTaskListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryLectureTaskListDispatcher beanInstance) {
        beanInstance.function();
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
            // The key must equal the @AopRemote value on function. The fixed arguments 0 and 20
            // are passed to PagingEntity unchanged.
            return new PagingEntity("QUERY_LECTURE_TASK_LIST", 0, 20);
        }
        return null;
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
            return "QUERY_LECTURE_TASK_LIST";
        }
        // Unknown method names get an empty string, not null.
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
        // This switch has no cases, so every method name falls through to false.
        switch (methodName) {
        }
            return false;
    }
}
