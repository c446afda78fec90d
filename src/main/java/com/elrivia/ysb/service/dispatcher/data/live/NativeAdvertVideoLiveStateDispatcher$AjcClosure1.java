/*
 * Wraps the body of NativeAdvertVideoLiveStateDispatcher.function as an AspectJ around closure
 * that the remote aspect can invoke.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeAdvertVideoLiveStateDispatcher$AjcClosure1 extends AroundClosure {
    public NativeAdvertVideoLiveStateDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // It casts slot 0 to the target and slot 1 to the join point, following the array that
        // function builds.
        NativeAdvertVideoLiveStateDispatcher.function_aroundBody0((NativeAdvertVideoLiveStateDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
