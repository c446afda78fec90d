/*
 * Wraps LogoutDispatcher's body so the remote aspect can call function_aroundBody0 later with the
 * dispatcher and join point stored at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogoutDispatcher$AjcClosure1 extends AroundClosure {
    public LogoutDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the stored array rather than the run argument. Slot 0 holds the dispatcher and slot
        // 1 the join point.
        Object[] args = (Object[]) this.state;
        LogoutDispatcher.function_aroundBody0((LogoutDispatcher) args[0], (JoinPoint) args[1]);
        return null;
    }
}
