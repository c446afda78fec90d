/*
 * Answers the framework's per-method questions for MedchatGroupEffectDispatcher, and
 * callDispatcherMethod runs function. For the method name isEffect, the remote settings are the
 * key TEAM_TAKE_EFFECT, interception on and errors not ignored. Any other name gets an empty key,
 * no interception and errors not ignored. The key matches the @AopRemote value on isEffect.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 分发器组件
 */
public class MedchatGroupEffectDispatcher$project$component
        implements InjectDispatcherMethodConstraint<MedchatGroupEffectDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(MedchatGroupEffectDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String functionName) {
        switch (functionName) {
            case "isEffect":
                return "TEAM_TAKE_EFFECT";
            default:
                return "";
        }
    }
    @Override
    public boolean getIntercept(String functionName) {
        switch (functionName) {
            case "isEffect":
                return true;
            default:
                return false;
        }
    }
    @Override
    public boolean getIgnoreError(String functionName) {
        switch (functionName) {
            case "isEffect":
                return false;
            default:
                return false;
        }
    }
}
