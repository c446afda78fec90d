/*
 * Registers QueryQAVideoInfoDispatcher with the framework's dispatcher-method and remote-aspect
 * contracts, answering per method name. Only "function" maps to the key QUERY_QA_VIDEO_INFO and to
 * interception. There is no paging and no error hook.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryQAVideoInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQAVideoInfoDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryQAVideoInfoDispatcher beanInstance) {
        beanInstance.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
            return "QUERY_QA_VIDEO_INFO";
        }
        // Any name other than "function" yields an empty key.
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
        // The switch has no cases, so errors are never ignored for any method.
        switch (methodName) {
        }
            return false;
    }
}
