/*
 * Connects QueryZoneBgDispatcher to the framework in two ways. callDispatcherMethod invokes
 * function(), and the three lookups report, by method name, whether it is intercepted, its remote
 * key and whether its errors are ignored. callCustomRemoteErrorMethod routes a remote error for a
 * key to the dispatcher's error method.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryZoneBgDispatcher$project$component
        implements  InjectDispatcherMethodConstraint<QueryZoneBgDispatcher>,
                    InjectRemoteErrorConstraint<QueryZoneBgDispatcher>,
                    AopRemoteConstraint {
    
    public void callDispatcherMethod(QueryZoneBgDispatcher dispatcher) { 
        dispatcher.function();
    }

    /**
     * Unlike the other lookups, this switches on the remote key rather than the method name. For
     * QUERY_ZONE_BG it calls error, and a vo that is not a BaseVo throws ClassCastException at the
     * cast. A null vo passes through unchanged. Any other key does nothing.
     */
    public void callCustomRemoteErrorMethod(QueryZoneBgDispatcher dispatcher, String functionName, Object vo) {
        switch (functionName) {
            case "QUERY_ZONE_BG":
                dispatcher.error((BaseVo)vo);
                break;
        }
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
                value = "QUERY_ZONE_BG";
                break;
        }
        return value;
    }

    /**
     * False for any name, since the single case also sets false.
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
