/*
 * Tells the framework how QueryQAListDispatcher's "function" is invoked, which remote key it uses
 * and whether it is intercepted. Unlike the lecture-task component, this one supplies no paging
 * entity.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryQAListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQAListDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryQAListDispatcher beanInstance) {
        beanInstance.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
            // Must match the @AopRemote value on function, QUERY_QA_VIDEO_LIST.
            return "QUERY_QA_VIDEO_LIST";
        }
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
        // With no cases, the result is false for every name.
        switch (methodName) {
        }
            return false;
    }
}
