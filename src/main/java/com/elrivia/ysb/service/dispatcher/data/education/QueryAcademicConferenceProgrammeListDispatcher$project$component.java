package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for QueryAcademicConferenceProgrammeListDispatcher.function: remote key QUERY_ACADEMIC_CONFERENCE_PROGRAMME_LIST, intercepted, errors not ignored.
 */
public class QueryAcademicConferenceProgrammeListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceProgrammeListDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceProgrammeListDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QUERY_ACADEMIC_CONFERENCE_PROGRAMME_LIST" : "";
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
