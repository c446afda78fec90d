/*
 * Gives the framework direct calls to the dispatcher's before and fun methods, one through each
 * constraint interface. The body behind fun reads the message and packet fields that before fills,
 * so before has to run first.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ScholarshipPackageHandleDispatcher$project$component implements
        InjectDispatcherMethodConstraint<ScholarshipPackageHandleDispatcher>,
        InjectDispatcherMethodBeforeConstraint<ScholarshipPackageHandleDispatcher> {

    @Override
    public void callDispatcherMethod(ScholarshipPackageHandleDispatcher dispatcher) {
        dispatcher.fun();
    }

    @Override
    public void callDispatcherMethodBefore(ScholarshipPackageHandleDispatcher dispatcher) {
        dispatcher.before();
    }

}
