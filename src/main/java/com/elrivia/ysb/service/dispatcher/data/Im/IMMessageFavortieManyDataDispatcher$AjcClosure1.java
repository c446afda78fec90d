/*
 * AspectJ around-closure whose run calls forwardLogBody with the dispatcher and join point held in
 * its state array at positions 0 and 1, then returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMMessageFavortieManyDataDispatcher$AjcClosure1 extends AroundClosure {
    public IMMessageFavortieManyDataDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        IMMessageFavortieManyDataDispatcher.forwardLogBody((IMMessageFavortieManyDataDispatcher) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
