/*
 * Answers the framework's questions about the conference ticket dispatcher's methods: whether a
 * method is intercepted, which request key it maps to and whether its errors are ignored. It can
 * also trigger function on a given bean.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

@SuppressWarnings("all")
public class QueryAcademicConferenceTicketServFillListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceTicketServFillListDispatcher>,
        AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceTicketServFillListDispatcher bean) {
        // Calls function directly, so the aspect hand-off inside that method still takes place.
        bean.function();
    }

    @Override
    public boolean getIntercept(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // Only the name "function" is intercepted; any other name falls through to false.
                return true;
        }
        return false;
    }

    @Override
    public String getValue(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                // This is the same key as the @AopRemote value on function. Unknown names get an
                // empty string.
                return "QUERY_ACADEMIC_CONFERENCE_TICKET_SERV_FILL_LIST";
        }
        return "";
    }

    @Override
    public boolean getIgnoreError(java.lang.String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }
}
