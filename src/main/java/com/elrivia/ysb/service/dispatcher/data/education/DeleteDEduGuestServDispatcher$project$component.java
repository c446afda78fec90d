/*
 * Describes DeleteDEduGuestServDispatcher to the framework. callDispatcherMethod calls function(),
 * and each name lookup answers positively only for "function": key DELETE_DEDU_GUEST_SERV,
 * intercepted, with errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 继续教育删除科室嘉宾
 * */
public class DeleteDEduGuestServDispatcher$project$component
        implements InjectDispatcherMethodConstraint<DeleteDEduGuestServDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeleteDEduGuestServDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // Names other than exactly "function" get an empty string. Passing null throws
        // NullPointerException, since equals is called on the argument.
        return methodName.equals("function") ? "DELETE_DEDU_GUEST_SERV" : "";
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
