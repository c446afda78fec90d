/*
 * Holds the body of NoticeLikeDispatcher.cancelLike() as an AspectJ around closure, so that
 * RemoteAspectWeave can run it when it decides to proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoticeLikeDispatcher$AjcClosure3 extends AroundClosure {
    public NoticeLikeDispatcher$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array captured in cancelLike() and ignores the args parameter; slot 0 must be
        // the dispatcher and slot 1 the join point.
        Object[] closureState = this.state;
        NoticeLikeDispatcher.cancelLike_aroundBody2((NoticeLikeDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
