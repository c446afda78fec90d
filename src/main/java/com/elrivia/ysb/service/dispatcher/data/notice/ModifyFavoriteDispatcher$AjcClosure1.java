/*
 * Holds the body of ModifyFavoriteDispatcher.function() as an AspectJ around closure, so that
 * RemoteAspectWeave can run it when it decides to proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyFavoriteDispatcher$AjcClosure1 extends AroundClosure {
    public ModifyFavoriteDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the captured array rather than the args parameter; slot 0 must be the dispatcher
        // and slot 1 the join point, or the casts throw.
        Object[] closureState = this.state;
        ModifyFavoriteDispatcher.function_aroundBody0((ModifyFavoriteDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
