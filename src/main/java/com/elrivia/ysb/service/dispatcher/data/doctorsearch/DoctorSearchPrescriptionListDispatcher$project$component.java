package com.elrivia.ysb.service.dispatcher.data.doctorsearch;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DoctorSearchPrescriptionListDispatcher$project$component implements InjectDispatcherMethodConstraint<DoctorSearchPrescriptionListDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DoctorSearchPrescriptionListDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "F04_PRESCRIPTION_SEARCH_LIST" : "";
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
