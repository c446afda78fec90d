package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for DeduInviteApplyDispatcher.function: remote key DEDU_INVITE_APPLY, intercepted, errors not ignored.
 */
public class DeduInviteApplyDispatcher$project$component implements InjectDispatcherMethodConstraint<DeduInviteApplyDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeduInviteApplyDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "DEDU_INVITE_APPLY" : "";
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
