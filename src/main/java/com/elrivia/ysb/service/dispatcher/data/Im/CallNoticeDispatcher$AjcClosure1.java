/*
 * Wraps the body of CallNoticeDispatcher.function for the remote aspect: run reads the dispatcher
 * and JoinPoint back out of the stored state array and calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallNoticeDispatcher$AjcClosure1 extends AroundClosure {
    public CallNoticeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CallNoticeDispatcher.function_aroundBody0((CallNoticeDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
