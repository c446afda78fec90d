/*
 * Gives the framework the settings of QueryEduOfflineMeetingSignInTicketInfoDispatcher's
 * function(). That method is intercepted, does not ignore errors and uses the remote tag
 * QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO. Unlike the list queries, it defines no paging.
 * Keys are matched by hashCode and then equals.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryEduOfflineMeetingSignInTicketInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduOfflineMeetingSignInTicketInfoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryEduOfflineMeetingSignInTicketInfoDispatcher t) {
        t.function();
    }

    @Override
    public boolean getIgnoreError(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return false;
                }
            // A hash match that fails equals lands here; the method answers false either way.
            default:
                return false;
        }
    }

    @Override
    public boolean getIntercept(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public String getValue(String key) {
        switch(key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    return "QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO";
                }
            default:
                return "";
        }
    }
}
