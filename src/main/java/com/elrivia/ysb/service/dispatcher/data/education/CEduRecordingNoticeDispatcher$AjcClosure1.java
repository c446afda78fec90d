/*
 * Carries one call of CEduRecordingNoticeDispatcher.function into the remote aspect and runs that
 * method's real body when the closure is invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CEduRecordingNoticeDispatcher$AjcClosure1 extends AroundClosure {

    public CEduRecordingNoticeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array packed in function: the dispatcher first, then the
        // join point.
        CEduRecordingNoticeDispatcher.function_aroundBody0((CEduRecordingNoticeDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
