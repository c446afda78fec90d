/*
 * Lets the framework drive IMMessageZoneForwardDataDispatcher in two calls.
 * callDispatcherMethodBefore runs beFore, which rewrites the message in the state, and
 * callDispatcherMethod runs function, which only bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageZoneForwardDataDispatcher$project$component implements InjectDispatcherMethodBeforeConstraint<IMMessageZoneForwardDataDispatcher>,InjectDispatcherMethodConstraint<IMMessageZoneForwardDataDispatcher> {
    @Override
    public void callDispatcherMethod(IMMessageZoneForwardDataDispatcher owner) {
        owner.function();
    }
    @Override
    public void callDispatcherMethodBefore(IMMessageZoneForwardDataDispatcher owner) {
        owner.beFore();
    }
}
