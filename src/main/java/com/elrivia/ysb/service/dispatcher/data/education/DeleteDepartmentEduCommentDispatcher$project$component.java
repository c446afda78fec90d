/*
 * Lets the framework drive DeleteDepartmentEduCommentDispatcher. callDispatcherMethod calls
 * function(), and the lookups treat only "function" as intercepted, with remote key
 * DELETE_DEDU_PLATFORM_INFO_COMMENT and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteDepartmentEduCommentDispatcher$project$component
        implements InjectDispatcherMethodConstraint<DeleteDepartmentEduCommentDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeleteDepartmentEduCommentDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // The match is exact and case-sensitive, so any other name gets an empty string. A null
        // name throws NullPointerException.
        return methodName.equals("function") ? "DELETE_DEDU_PLATFORM_INFO_COMMENT" : "";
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
