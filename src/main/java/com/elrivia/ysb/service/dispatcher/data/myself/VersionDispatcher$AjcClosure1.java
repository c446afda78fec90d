/*
 * Holds a VersionDispatcher and its join point so the remote aspect can later run function()'s
 * body through run().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VersionDispatcher$AjcClosure1 extends AroundClosure {
    public VersionDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // Index 0 holds the dispatcher and index 1 the join point, the order function() packs them
        // in.
        Object[] state = (Object[]) this.state;
        VersionDispatcher.functionAroundBody0((VersionDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
