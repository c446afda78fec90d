/*
 * Carries one call of CancelCeduPlatformMarkDispatcher.function into the remote aspect and runs
 * that method's real body when the closure is invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelCeduPlatformMarkDispatcher$AjcClosure1 extends AroundClosure {

    public CancelCeduPlatformMarkDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] and state[1] follow the array order built in function: the dispatcher, then the
        // join point.
        CancelCeduPlatformMarkDispatcher.function_aroundBody0((CancelCeduPlatformMarkDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
