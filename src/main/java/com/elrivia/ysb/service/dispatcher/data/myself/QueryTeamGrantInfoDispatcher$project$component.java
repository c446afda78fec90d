/*
 * Wires QueryTeamGrantInfoDispatcher into the framework. callDispatcherMethod invokes its
 * package-private function(). The lookups map a method name to whether it is intercepted, which
 * remote key it uses and whether its errors are ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryTeamGrantInfoDispatcher$project$component
        implements  InjectDispatcherMethodConstraint<QueryTeamGrantInfoDispatcher>,
                    AopRemoteConstraint {
    
    public void callDispatcherMethod(QueryTeamGrantInfoDispatcher dispatcher) { 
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
                value = "QUERY_TEAM_GRANT_INFO";
                break;
        }
        return value;
    }

    /**
     * Every name yields false, as the one case also assigns false.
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
