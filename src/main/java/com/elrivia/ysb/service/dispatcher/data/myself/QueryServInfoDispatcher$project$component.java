/*
 * Gives the framework its hooks into QueryServInfoDispatcher. callDispatcherMethod calls the
 * package-private function(). The three lookups report, per method name, whether the method is
 * intercepted, its remote key and whether its errors are ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryServInfoDispatcher$project$component
        implements  InjectDispatcherMethodConstraint<QueryServInfoDispatcher>,
                    AopRemoteConstraint {
    
    public void callDispatcherMethod(QueryServInfoDispatcher dispatcher) { 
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
                value = "QUERY_SERV_INFO";
                break;
        }
        return value;
    }

    /**
     * False for every name, because the single case also sets false.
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
