/*
 * AspectJ around closure that the remote aspect runs to execute SyncLoginInfoDispatcher.function's
 * real body, using the dispatcher and join point stored at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SyncLoginInfoDispatcher$AjcClosure1 extends AroundClosure {
    public SyncLoginInfoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match function's array: the instance at index 0, the join point at index
        // 1.
        SyncLoginInfoDispatcher.function_aroundBody0((SyncLoginInfoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
