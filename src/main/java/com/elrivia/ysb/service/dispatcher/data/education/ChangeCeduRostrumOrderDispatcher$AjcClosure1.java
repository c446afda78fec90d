/*
 * Captures the rostrum-order dispatcher and its join point and, when run, calls its static body,
 * returning null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeCeduRostrumOrderDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeCeduRostrumOrderDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the array stored at construction rather than args: the dispatcher at index 0, the
        // join point at index 1.
        Object[] state = this.state;
        ChangeCeduRostrumOrderDispatcher.function_aroundBody0((ChangeCeduRostrumOrderDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
