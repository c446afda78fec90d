/*
 * Captures the host dispatcher and its join point and, when run, invokes its static body,
 * returning null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeCeduHostDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeCeduHostDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's array and ignores args: the dispatcher is at index 0, the join
        // point at index 1.
        Object[] state = this.state;
        ChangeCeduHostDispatcher.function_aroundBody0((ChangeCeduHostDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
