package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for DeduRostrumSurNameOrderDispatcher.function: remote key DEDU_ROSTRUM_SURNAME_ORDER, intercepted, errors not ignored.
 */
public class DeduRostrumSurNameOrderDispatcher$project$component implements InjectDispatcherMethodConstraint<DeduRostrumSurNameOrderDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeduRostrumSurNameOrderDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "DEDU_ROSTRUM_SURNAME_ORDER" : "";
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
