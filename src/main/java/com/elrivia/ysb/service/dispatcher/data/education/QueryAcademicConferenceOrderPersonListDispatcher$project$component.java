package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for QueryAcademicConferenceOrderPersonListDispatcher.function: remote key QUERY_ACADEMIC_CONFERENCE_ORDER_PERSON_LIST, intercepted, errors not ignored.
 */
public class QueryAcademicConferenceOrderPersonListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceOrderPersonListDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceOrderPersonListDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QUERY_ACADEMIC_CONFERENCE_ORDER_PERSON_LIST" : "";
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
