/*
 * Holds the body of ChangeChatNoticeConfigDispatcher.function() as an AspectJ around closure, so
 * that RemoteAspectWeave can run it at the point it chooses.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeChatNoticeConfigDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeChatNoticeConfigDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array captured in function() and ignores the args parameter; slot 0 must be
        // the dispatcher and slot 1 the join point, or the casts fail.
        Object[] closureState = this.state;
        ChangeChatNoticeConfigDispatcher.function_aroundBody0((ChangeChatNoticeConfigDispatcher) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
