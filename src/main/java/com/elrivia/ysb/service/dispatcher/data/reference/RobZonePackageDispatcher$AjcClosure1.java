/*
 * Holds a RobZonePackageDispatcher and its join point so that run can call function_aroundBody0 on
 * them when the remote aspect invokes it.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobZonePackageDispatcher$AjcClosure1 extends AroundClosure
{
    public RobZonePackageDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // run ignores its own args and uses the constructor's array: slot 0 holds the dispatcher
        // and slot 1 holds the join point.
        Object[] closureState = this.state;

        RobZonePackageDispatcher.function_aroundBody0((RobZonePackageDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
