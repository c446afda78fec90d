/*
 * Lets the framework drive a QueryToadyScanDispatcher by name. It calls function(), routes the
 * I60_TODAY_SCAN_PATIENTS remote error to error(BaseVo), and answers per-method queries for the
 * remote name, interception and ignore-error flags. Each lookup pairs a hash-code switch with an
 * equals check to set an index, and then switches on that index, so unmatched names land in
 * default.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryToadyScanDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryToadyScanDispatcher>, InjectRemoteErrorConstraint<QueryToadyScanDispatcher>, AopRemoteConstraint {
    public QueryToadyScanDispatcher$project$component() {
    }

    /**
     * Begins the remote flow by calling function() on the given dispatcher.
     */
    public void callDispatcherMethod(QueryToadyScanDispatcher dispatcher) {
        dispatcher.function();
    }

    /**
     * Only I60_TODAY_SCAN_PATIENTS reaches error(), and every other name is a no-op. The arg must
     * be a BaseVo, or the cast throws ClassCastException.
     */
    public void callCustomRemoteErrorMethod(QueryToadyScanDispatcher dispatcher, String name, Object arg) {
        short index = -1;
        switch(name.hashCode()) {
            case -756979850:
                if(name.equals("I60_TODAY_SCAN_PATIENTS")) {
                    index = 0;
                }
                break;
            default:
        }

        switch(index) {
        case 0:
            dispatcher.error((BaseVo)arg);
            return;
        default:
        }
    }

    /**
     * Always false: the function case falls straight through to default.
     */
    public boolean getIgnoreError(String name) {
        short index = -1;
        switch(name.hashCode()) {
            case 1380938712:
                if(name.equals("function")) {
                    index = 0;
                }
                break;
            default:
        }

        switch(index) {
        case 0:
        default:
            return false;
        }
    }

    /**
     * True only for the exact name function, and false for everything else.
     */
    public boolean getIntercept(String name) {
        boolean intercept = false;
        short index = -1;
        switch(name.hashCode()) {
            case 1380938712:
                if(name.equals("function")) {
                    index = 0;
                }
                break;
            default:
        }

        switch(index) {
        case 0:
            intercept = true;
            break;
        default:
        }

        return intercept;
    }

    /**
     * Returns I60_TODAY_SCAN_PATIENTS for function, the key on the dispatcher's annotations.
     * Unknown names give an empty string, not null.
     */
    public String getValue(String name) {
        Object value;
        short index = -1;
        switch(name.hashCode()) {
        case 1380938712:
            if(name.equals("function")) {
                index = 0;
            }
            break;
        default:
        }

        switch(index) {
        case 0:
            value = "I60_TODAY_SCAN_PATIENTS";
            break;
        default:
            value = "";
        }

        return (String)value;
    }
}
