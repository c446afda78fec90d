/*
 * AspectJ around-closure that runs CancelArticleLikeDispatcher's function body for the remote
 * aspect, using the stored instance and join point.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelArticleLikeDispatcher$AjcClosure1 extends AroundClosure {
    public CancelArticleLikeDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the dispatcher and slot 1 the join point, matching function(). The method
        // always returns null.
        Object[] state = ((Object[]) this.state);
        CancelArticleLikeDispatcher ajc$this = (CancelArticleLikeDispatcher)state[0];
        CancelArticleLikeDispatcher.function_aroundBody0(ajc$this, ((JoinPoint) state[1]));
        return null;
    }
}
