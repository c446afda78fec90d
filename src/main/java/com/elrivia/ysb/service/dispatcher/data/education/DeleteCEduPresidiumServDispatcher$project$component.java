package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for DeleteCEduPresidiumServDispatcher.function: remote key DELETE_CEDU_PRESIDIUM_SERV, intercepted, errors not ignored.
 */
public class DeleteCEduPresidiumServDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteCEduPresidiumServDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeleteCEduPresidiumServDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "DELETE_CEDU_PRESIDIUM_SERV" : "";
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
