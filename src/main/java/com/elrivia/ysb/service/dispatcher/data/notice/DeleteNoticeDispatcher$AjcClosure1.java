/*
 * Holds the body of DeleteNoticeDispatcher.function() as an AspectJ around closure, so that
 * RemoteAspectWeave can run it when it decides to proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteNoticeDispatcher$AjcClosure1 extends AroundClosure {
    public DeleteNoticeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the array captured at construction and ignores the args parameter; slot 0 must be
        // the dispatcher and slot 1 the join point.
        Object[] closureState = this.state;
        DeleteNoticeDispatcher.function_aroundBody0((DeleteNoticeDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
