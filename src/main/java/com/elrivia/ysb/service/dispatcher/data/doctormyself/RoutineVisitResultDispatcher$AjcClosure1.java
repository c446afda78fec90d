/*
 * Captures a RoutineVisitResultDispatcher and its join point so the remote aspect can invoke the
 * real body through run.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoutineVisitResultDispatcher$AjcClosure1 extends AroundClosure {
    public RoutineVisitResultDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RoutineVisitResultDispatcher target = (RoutineVisitResultDispatcher)state[0];
        RoutineVisitResultDispatcher.function_aroundBody0(target, (JoinPoint)state[1]);
        // The body returns nothing, so the aspect always gets null back from run.
        return null;
    }
}
