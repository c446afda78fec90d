/*
 * Holds SpreadPlanDispatcher's body as an AspectJ around closure, so the remote aspect can run it
 * later through run, using the state captured at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpreadPlanDispatcher$AjcClosure1 extends AroundClosure {
    public SpreadPlanDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state keeps the dispatcher at index 0 and the join point at index 1, the order
        // SpreadPlanDispatcher.function packs them in.
        SpreadPlanDispatcher.function_aroundBody0((SpreadPlanDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
