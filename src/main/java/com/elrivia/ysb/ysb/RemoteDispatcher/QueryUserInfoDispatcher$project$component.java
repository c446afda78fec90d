/*
 * Gives the framework string-keyed access to a QueryUserInfoDispatcher. It triggers function(),
 * sends the Q02_QUERY_SERV_INFO remote error to error(BaseVo), and reports the remote name,
 * interception and ignore-error flags per method. Each lookup switches on the hash code, confirms
 * the match with equals to set an index, and then switches on the index, so unknown names reach
 * default.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryUserInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryUserInfoDispatcher>, InjectRemoteErrorConstraint<QueryUserInfoDispatcher>, AopRemoteConstraint {
    public QueryUserInfoDispatcher$project$component() {
    }

    /**
     * Starts the request by calling function() on the given instance.
     */
    public void callDispatcherMethod(QueryUserInfoDispatcher dispatcher) {
        dispatcher.function();
    }

    /**
     * Only Q02_QUERY_SERV_INFO is routed to error(), and other names return quietly. A non-BaseVo
     * arg throws ClassCastException at the cast.
     */
    public void callCustomRemoteErrorMethod(QueryUserInfoDispatcher dispatcher, String name, Object arg) {
        short index = -1;
        switch(name.hashCode()) {
            case -1738843596:
                if(name.equals("Q02_QUERY_SERV_INFO")) {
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
     * Returns false for every name, because the function case falls into default.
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
     * True only for the exact name function, since a hash match without equals keeps the index at
     * -1.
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
     * Maps function to Q02_QUERY_SERV_INFO, the dispatcher's annotation key. Other names give an
     * empty string.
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
            value = "Q02_QUERY_SERV_INFO";
            break;
        default:
            value = "";
        }

        return (String)value;
    }
}
