package com.elrivia.ysb.service.dispatcher.data.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the remote aspect. Its state holds {dispatcher, join point}, in the order built in
 * function().
 */
public class UploadMobileBookDispatcher$AjcClosure1 extends AroundClosure {
    public UploadMobileBookDispatcher$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The args parameter is ignored.
        UploadMobileBookDispatcher.function_aroundBody0((UploadMobileBookDispatcher) closureState[0],
                (JoinPoint) closureState[1]);
        return null;
    }
}
