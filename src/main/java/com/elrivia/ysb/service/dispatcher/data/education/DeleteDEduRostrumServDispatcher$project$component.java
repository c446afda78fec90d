/*
 * Lets the framework drive DeleteDEduRostrumServDispatcher. callDispatcherMethod calls function(),
 * and the lookups mark only "function" as intercepted, with the remote key
 * DELETE_DEDU_ROSTRUM_SERV and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 继续教育删除科室演讲嘉宾
 * */
public class DeleteDEduRostrumServDispatcher$project$component
        implements InjectDispatcherMethodConstraint<DeleteDEduRostrumServDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeleteDEduRostrumServDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // The comparison is exact and case-sensitive, so any other name yields an empty string. A
        // null name throws NullPointerException.
        return methodName.equals("function") ? "DELETE_DEDU_ROSTRUM_SERV" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return methodName.equals("function");
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }
}
