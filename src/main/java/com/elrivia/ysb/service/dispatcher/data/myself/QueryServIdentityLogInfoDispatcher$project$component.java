/*
 * Tells the framework how to drive QueryServIdentityLogInfoDispatcher. callDispatcherMethod
 * invokes its package-private function(), which it can reach because both classes share a package.
 * The three lookups answer, by method name, whether that method is intercepted, which remote key
 * it uses and whether its errors are ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryServIdentityLogInfoDispatcher$project$component
        implements  InjectDispatcherMethodConstraint<QueryServIdentityLogInfoDispatcher>,
                    AopRemoteConstraint {
    
    public void callDispatcherMethod(QueryServIdentityLogInfoDispatcher dispatcher) { 
        dispatcher.function();
    }

    public boolean getIntercept(String functionName) {
        boolean intercept = false;
        switch (functionName) {
            case "function":
                intercept = true;
                break;
        }
        return intercept;
    }

    public String getValue(String functionName) {
        String value = "";
        switch (functionName) {
            case "function":
                value = "QUERY_SERV_IDENTITY_LOG_INFO";
                break;
        }
        return value;
    }

    /**
     * Returns false for every name, since the one case also sets false.
     */
    public boolean getIgnoreError(String functionName) {
        boolean ignoreError = false;
        switch (functionName) {
            case "function":
                ignoreError = false;
                break;
        }
        return ignoreError;
    }
}
