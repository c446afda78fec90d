package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Only the dispatch hook is implemented. This dispatcher makes no remote call and has no
 * before-step.
 */
public class ViewBundleDataDispatcher$project$component
        implements InjectDispatcherMethodConstraint<ViewBundleDataDispatcher> {
    @Override
    public void callDispatcherMethod(ViewBundleDataDispatcher dispatcher) {
        dispatcher.function();
    }
}
