package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for DeleteCEduRostrumServDispatcher.function: remote key DELETE_CEDU_ROSTRUM_SERV, intercepted, errors not ignored.
 */
public class DeleteCEduRostrumServDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteCEduRostrumServDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeleteCEduRostrumServDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "DELETE_CEDU_ROSTRUM_SERV" : "";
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
