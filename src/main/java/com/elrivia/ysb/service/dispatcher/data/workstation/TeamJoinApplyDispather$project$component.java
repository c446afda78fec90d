/*
 * Answers the framework's per-method questions about TeamJoinApplyDispather and gives it a way to
 * invoke that class's injected method. Only the name "function" is recognised, mapping to the
 * remote key G05_AGREE_JOIN_TEAM with interception on. These values match the @AopRemote
 * annotation on function, so change both together.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class TeamJoinApplyDispather$project$component implements InjectDispatcherMethodConstraint<TeamJoinApplyDispather>, AopRemoteConstraint {
    @java.lang.Override
    public void callDispatcherMethod(TeamJoinApplyDispather instance) {
        instance.function();
    }

    @java.lang.Override
    public java.lang.String getValue(java.lang.String methodName) {
        java.lang.String __result;
        // A null methodName throws NullPointerException here; unknown names fall to default and
        // get an empty key.
        switch (methodName) {
            case "function":
                __result = "G05_AGREE_JOIN_TEAM";
                break;
            default:
                __result = "";
        }
        return __result;
    }

    @java.lang.Override
    public boolean getIntercept(java.lang.String methodName) {
        boolean __result;
        switch (methodName) {
            case "function":
                __result = true;
                break;
            default:
                __result = false;
        }
        return __result;
    }

    @java.lang.Override
    public boolean getIgnoreError(java.lang.String methodName) {
        boolean __result;
        // Both branches give false, so no method name turns error ignoring on.
        switch (methodName) {
            case "function":
                __result = false;
                break;
            default:
                __result = false;
        }
        return __result;
    }
}
