package com.elrivia.ysb.service.dispatcher.data.doctorsearch;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DoctorSearchAllListDispatcher$project$component implements InjectDispatcherMethodConstraint<DoctorSearchAllListDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DoctorSearchAllListDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "F06_ALL_SEARCH_LIST" : "";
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
