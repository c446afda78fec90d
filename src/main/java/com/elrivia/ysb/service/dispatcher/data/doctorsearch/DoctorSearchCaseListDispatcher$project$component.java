package com.elrivia.ysb.service.dispatcher.data.doctorsearch;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DoctorSearchCaseListDispatcher$project$component implements InjectDispatcherMethodConstraint<DoctorSearchCaseListDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DoctorSearchCaseListDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "F02_CASE_SEARCH_LIST" : "";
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
