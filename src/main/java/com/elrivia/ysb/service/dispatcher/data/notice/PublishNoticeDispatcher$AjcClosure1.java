/*
 * Holds the body of PublishNoticeDispatcher.function() as an AspectJ around closure, so that
 * RemoteAspectWeave can run it when it decides to proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishNoticeDispatcher$AjcClosure1 extends AroundClosure {
    public PublishNoticeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array captured in function() and ignores the args parameter; slot 0 must be
        // the dispatcher and slot 1 the join point.
        Object[] closureState = this.state;
        PublishNoticeDispatcher.function_aroundBody0((PublishNoticeDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
