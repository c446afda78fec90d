/*
 * Wraps an RTCRoomStartDispatcher and its join point as an AspectJ AroundClosure; run executes
 * function_aroundBody0, which bubbles, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RTCRoomStartDispatcher$AjcClosure1 extends AroundClosure {
    public RTCRoomStartDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] initargs) {
        RTCRoomStartDispatcher.function_aroundBody0((RTCRoomStartDispatcher) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
