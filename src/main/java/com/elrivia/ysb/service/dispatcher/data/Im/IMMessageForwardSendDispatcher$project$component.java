/*
 * Lets the dispatcher framework reach the package-private hooks of IMMessageForwardSendDispatcher:
 * the before-constraint call runs beFore(), which loads fields from state, and the dispatch call
 * runs function(), which bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageForwardSendDispatcher$project$component implements
        InjectDispatcherMethodConstraint<IMMessageForwardSendDispatcher>,
        InjectDispatcherMethodBeforeConstraint<IMMessageForwardSendDispatcher> {
    @Override
    public void callDispatcherMethod(IMMessageForwardSendDispatcher target) {
        target.function();
    }

    @Override
    public void callDispatcherMethodBefore(IMMessageForwardSendDispatcher target) {
        target.beFore();
    }
}
