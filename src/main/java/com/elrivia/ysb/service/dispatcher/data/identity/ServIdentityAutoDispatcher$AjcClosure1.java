/*
 * Wraps the body of ServIdentityAutoDispatcher.function as an AspectJ around closure that the
 * remote aspect can run later.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServIdentityAutoDispatcher$AjcClosure1 extends AroundClosure {
    public ServIdentityAutoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow the array built in function: the target is at 0 and the join point is
        // at 1.
        ServIdentityAutoDispatcher.function_aroundBody0((ServIdentityAutoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
