/*
 * Tells the framework how to drive DeleteContinueEduCommentDispatcher. callDispatcherMethod calls
 * function(), and the three lookups treat only "function" as intercepted, giving it the remote key
 * DELETE_CEDU_PLATFORM_INFO_COMMENT and never ignoring its errors.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteContinueEduCommentDispatcher$project$component
        implements InjectDispatcherMethodConstraint<DeleteContinueEduCommentDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeleteContinueEduCommentDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // The match is exact and case-sensitive, so any other name gets an empty string. A null
        // name throws NullPointerException, because equals is called on it.
        return methodName.equals("function") ? "DELETE_CEDU_PLATFORM_INFO_COMMENT" : "";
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
