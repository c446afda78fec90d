package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Runs the dispatcher.
 */
public class IMCreateBottomMenuDispatcher$project$component implements InjectDispatcherMethodConstraint<IMCreateBottomMenuDispatcher> {

    @Override
    public void callDispatcherMethod(IMCreateBottomMenuDispatcher dispatcher) {
        dispatcher.function();
    }
}
