/*
 * Carries one call of CancelInvite2PresidiumDispatcher.function into the remote aspect and runs
 * that method's real body when the closure is invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelInvite2PresidiumDispatcher$AjcClosure1 extends AroundClosure {

    public CancelInvite2PresidiumDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on function's array order: the dispatcher first, the join point second.
        CancelInvite2PresidiumDispatcher.function_aroundBody0((CancelInvite2PresidiumDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
