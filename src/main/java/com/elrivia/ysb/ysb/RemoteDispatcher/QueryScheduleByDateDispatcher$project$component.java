/*
 * Lets the framework drive a QueryScheduleByDateDispatcher by string keys. It starts the request,
 * sends the I29_QUERY_DAY_VISIT remote error to error(BaseVo), and answers per-method questions
 * about the remote name, interception and ignoring errors. Each lookup first switches on the
 * name's hash code and then checks equals to set an index, and a second switch on that index picks
 * the result, so any unknown name falls to the default branch.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryScheduleByDateDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryScheduleByDateDispatcher>, InjectRemoteErrorConstraint<QueryScheduleByDateDispatcher>, AopRemoteConstraint {
    public QueryScheduleByDateDispatcher$project$component() {
    }

    /**
     * Starts the remote flow by calling function() on the given instance.
     */
    public void callDispatcherMethod(QueryScheduleByDateDispatcher dispatcher) {
        dispatcher.function();
    }

    /**
     * Only the exact name I29_QUERY_DAY_VISIT reaches error(), and any other name returns doing
     * nothing. The arg must be a BaseVo, or the cast throws ClassCastException.
     */
    public void callCustomRemoteErrorMethod(QueryScheduleByDateDispatcher dispatcher, String name, Object arg) {
        short index = -1;
        switch(name.hashCode()) {
            case 443705826:
                if(name.equals("I29_QUERY_DAY_VISIT")) {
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
     * Returns false for every name, function included, because case 0 falls through to default.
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
     * True only for function, and false for any other name, including one whose hash collides but
     * which fails the equals check.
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
            value = "I29_QUERY_DAY_VISIT";
            break;
        default:
            value = "";
        }

        return (String)value;
    }
}
