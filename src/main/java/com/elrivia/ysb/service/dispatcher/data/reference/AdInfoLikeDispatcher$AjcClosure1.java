/*
 * Wraps an AdInfoLikeDispatcher and its JoinPoint in an AroundClosure whose run passes both to
 * requestAscDataBody, so the remote aspect can execute the ascending request body.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdInfoLikeDispatcher$AjcClosure1 extends AroundClosure {
    public AdInfoLikeDispatcher$AjcClosure1(java.lang.Object[] args) { super(args); }
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        AdInfoLikeDispatcher.requestAscDataBody((AdInfoLikeDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
