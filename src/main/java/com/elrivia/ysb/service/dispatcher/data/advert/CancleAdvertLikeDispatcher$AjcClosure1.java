/*
 * Stores a CancleAdvertLikeDispatcher and its JoinPoint as AroundClosure state; run ignores the
 * args passed in, calls CancleAdvertLikeDispatcher.function_aroundBody0 with the stored pair and
 * returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancleAdvertLikeDispatcher$AjcClosure1 extends AroundClosure {
    public CancleAdvertLikeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        CancleAdvertLikeDispatcher.function_aroundBody0((CancleAdvertLikeDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
