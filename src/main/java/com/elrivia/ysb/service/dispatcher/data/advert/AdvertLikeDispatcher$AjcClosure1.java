/*
 * Carries an AdvertLikeDispatcher and a JoinPoint as AroundClosure state; calling run hands them,
 * index 0 then 1, to function_aroundBody0 and yields null, whatever args are passed.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertLikeDispatcher$AjcClosure1 extends AroundClosure {
    public AdvertLikeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AdvertLikeDispatcher.function_aroundBody0((AdvertLikeDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
