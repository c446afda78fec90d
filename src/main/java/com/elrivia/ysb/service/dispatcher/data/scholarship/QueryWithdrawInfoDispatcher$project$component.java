/*
 * Tells the framework how to drive QueryWithdrawInfoDispatcher: callDispatcherMethod invokes
 * function, and the name-keyed lookups map function to QUERY_SCHOLARSHIP_WITHDRAW_INFO, mark it as
 * intercepted and report that its errors are never ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryWithdrawInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryWithdrawInfoDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryWithdrawInfoDispatcher param) {
            param.function();
    }

    @Override
    public String getValue(String functionName) {
        // Any name but "function" leaves this empty default.
        String value = "";
        switch (functionName) {
                            case "function":
                    value = "QUERY_SCHOLARSHIP_WITHDRAW_INFO";
                    break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String functionName) {
       // Only the exact name "function" is intercepted, and a null name throws.
       return (functionName.equals("function")) ? true : false;
    }

    @Override
    public boolean getIgnoreError(String functionName) {
        switch (functionName) {
                            case "function":
                    break;
        }
        return false;
    }
}
