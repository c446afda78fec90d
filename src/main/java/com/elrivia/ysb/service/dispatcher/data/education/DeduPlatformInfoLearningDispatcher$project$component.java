package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for DeduPlatformInfoLearningDispatcher.function: remote key DEDU_PLATFORM_INFO_LEARNING, intercepted, errors not ignored.
 */
public class DeduPlatformInfoLearningDispatcher$project$component implements InjectDispatcherMethodConstraint<DeduPlatformInfoLearningDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeduPlatformInfoLearningDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "DEDU_PLATFORM_INFO_LEARNING" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return "function".equals(methodName);
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }
}
