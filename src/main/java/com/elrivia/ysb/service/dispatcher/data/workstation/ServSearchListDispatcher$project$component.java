/*
 * Answers the framework's per-method questions about ServSearchListDispatcher and gives it a way
 * to invoke that dispatcher's injected method. Only the name "function" is recognised, mapping to
 * the remote key F01_SERV_SEARCH_LIST with interception on. These values match the @AopRemote
 * annotation on function, so change both together.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ServSearchListDispatcher$project$component implements InjectDispatcherMethodConstraint<ServSearchListDispatcher>, AopRemoteConstraint {
    @java.lang.Override
    public void callDispatcherMethod(ServSearchListDispatcher instance) {
        instance.function();
    }

    @java.lang.Override
    public java.lang.String getValue(java.lang.String methodName) {
        java.lang.String __result;
        // A null methodName throws NullPointerException here; unknown names fall to default and
        // get an empty key.
        switch (methodName) {
            case "function":
                __result = "F01_SERV_SEARCH_LIST";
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
