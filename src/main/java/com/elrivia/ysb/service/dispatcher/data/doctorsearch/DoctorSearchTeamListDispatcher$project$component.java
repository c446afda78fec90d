package com.elrivia.ysb.service.dispatcher.data.doctorsearch;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DoctorSearchTeamListDispatcher$project$component implements InjectDispatcherMethodConstraint<DoctorSearchTeamListDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DoctorSearchTeamListDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "F03_TEAM_SEARCH_LIST" : "";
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
