/*
 * Lets the framework call the package-private fun() on a given dispatcher, which runs the whole
 * learning-sort build, so that dispatcher's state must already be set.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageLearningZoneManyDataDispatcher$project$component implements InjectDispatcherMethodConstraint<IMMessageLearningZoneManyDataDispatcher> {

    @Override
    public void callDispatcherMethod(IMMessageLearningZoneManyDataDispatcher dispatcher) {
        dispatcher.fun();
    }
}
