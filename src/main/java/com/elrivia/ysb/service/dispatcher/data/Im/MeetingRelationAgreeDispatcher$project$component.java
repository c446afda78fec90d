/*
 * Answers the framework's per-method questions for MeetingRelationAgreeDispatcher, and
 * callDispatcherMethod runs fun. For the method name fun, the remote settings are the key
 * EDU_MEETING_RELATION_AGREE, interception on and errors not ignored. Any other name gets an empty
 * key, no interception and errors not ignored. The key matches the @AopRemote value on fun.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 分发器组件
 */
public class MeetingRelationAgreeDispatcher$project$component
        implements InjectDispatcherMethodConstraint<MeetingRelationAgreeDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(MeetingRelationAgreeDispatcher dispatcher) {
        dispatcher.fun();
    }

    @Override
    public String getValue(String functionName) {
        switch (functionName) {
            case "fun":
                return "EDU_MEETING_RELATION_AGREE";
            default:
                return "";
        }
    }
    @Override
    public boolean getIntercept(String functionName) {
        switch (functionName) {
            case "fun":
                return true;
            default:
                return false;
        }
    }
    @Override
    public boolean getIgnoreError(String functionName) {
        switch (functionName) {
            case "fun":
                return false;
            default:
                return false;
        }
    }
}
