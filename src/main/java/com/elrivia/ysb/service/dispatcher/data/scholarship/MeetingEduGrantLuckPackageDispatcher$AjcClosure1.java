/*
 * Holds a dispatcher and its join point so the remote aspect can run the plain body of function at
 * a later point.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingEduGrantLuckPackageDispatcher$AjcClosure1 extends AroundClosure {
    public MeetingEduGrantLuckPackageDispatcher$AjcClosure1(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // Slot 0 is the dispatcher and slot 1 the join point, matching function's array. Any other
        // order fails these casts.
        MeetingEduGrantLuckPackageDispatcher.function_aroundBody0((MeetingEduGrantLuckPackageDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
