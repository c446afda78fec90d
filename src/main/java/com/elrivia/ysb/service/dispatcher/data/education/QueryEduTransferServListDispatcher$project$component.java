/*
 * Answers the framework's per-method questions for QueryEduTransferServListDispatcher by method
 * name. callDispatcherMethod invokes function. For "function" the lookups give the remote key
 * QUERY_EDU_TRANSFER_SERV_LIST, interception enabled and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryEduTransferServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduTransferServListDispatcher>,AopRemoteConstraint  {


    @Override
    public void callDispatcherMethod(QueryEduTransferServListDispatcher instance) {
        instance.function();
    }


    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_EDU_TRANSFER_SERV_LIST";
            default:
                // An unknown method name yields an empty string, not null, meaning the method
                // carries no remote key.
                return "";
        }
    }


    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            // Every name except "function" drops to the false after the switch, so interception
            // applies only to function.
            default:
        }
        return false;
    }


    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
            default:
        }
        return false;
    }
}
