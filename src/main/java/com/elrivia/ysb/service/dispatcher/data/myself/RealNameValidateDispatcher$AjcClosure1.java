/*
 * Closure that replays function's body, function_aroundBody0, for the remote aspect. state[0] is
 * the dispatcher and state[1] the join point, and the result is always null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RealNameValidateDispatcher$AjcClosure1 extends AroundClosure {
    public RealNameValidateDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        RealNameValidateDispatcher.function_aroundBody0( ( RealNameValidateDispatcher )state[0] , ( JoinPoint )state[1] );
        return null;
    }
}
