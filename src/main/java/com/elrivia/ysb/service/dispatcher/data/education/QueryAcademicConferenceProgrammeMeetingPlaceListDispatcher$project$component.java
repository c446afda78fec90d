package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for QueryAcademicConferenceProgrammeMeetingPlaceListDispatcher.function: remote key QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST, intercepted, errors not ignored.
 */
public class QueryAcademicConferenceProgrammeMeetingPlaceListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceProgrammeMeetingPlaceListDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceProgrammeMeetingPlaceListDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return "function".equals(methodName);
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }
}
