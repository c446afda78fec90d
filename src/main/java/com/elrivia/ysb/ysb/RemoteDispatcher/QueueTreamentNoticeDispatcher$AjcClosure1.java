/*
 * AroundClosure that runs QueueTreamentNoticeDispatcher's original function body when run is
 * invoked.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueTreamentNoticeDispatcher$AjcClosure1 extends AroundClosure {


    public QueueTreamentNoticeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on function() packing the dispatcher first and the JoinPoint second.
        QueueTreamentNoticeDispatcher.function_aroundBody0((QueueTreamentNoticeDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
