/*
 * Holds the body of NoticeLikeDispatcher.like() as an AspectJ around closure, so that
 * RemoteAspectWeave can run it when it decides to proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoticeLikeDispatcher$AjcClosure1 extends AroundClosure {
    public NoticeLikeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array captured in like() and ignores the args parameter; slot 0 must be the
        // dispatcher and slot 1 the join point.
        Object[] closureState = this.state;
        NoticeLikeDispatcher.like_aroundBody0((NoticeLikeDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
