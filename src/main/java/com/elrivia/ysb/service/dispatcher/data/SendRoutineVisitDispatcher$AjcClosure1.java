/*
 * Holds a SendRoutineVisitDispatcher and its join point in an AspectJ around-closure, so the
 * remote aspect can run functionBody when it decides.
 */
package com.elrivia.ysb.service.dispatcher.data;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendRoutineVisitDispatcher$AjcClosure1 extends AroundClosure {
    public SendRoutineVisitDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts match fun's array order of receiver then join point. The run args are ignored.
        SendRoutineVisitDispatcher.functionBody((SendRoutineVisitDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
