/*
 * Describes DeleteDeduAssistantDispatcher to the framework. callDispatcherMethod calls function(),
 * and only the name "function" is intercepted and given the remote key DELETE_DEDU_ASSISTANT,
 * while errors are never ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 删除继续教育助理
 * */
public class DeleteDeduAssistantDispatcher$project$component
        implements InjectDispatcherMethodConstraint<DeleteDeduAssistantDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeleteDeduAssistantDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // Any name other than exactly "function" returns an empty string. A null name throws
        // NullPointerException, because equals is called on it.
        return methodName.equals("function") ? "DELETE_DEDU_ASSISTANT" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return methodName.equals("function");
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }
}
