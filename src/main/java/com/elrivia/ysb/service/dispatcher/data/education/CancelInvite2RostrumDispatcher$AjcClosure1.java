/*
 * Carries one call of CancelInvite2RostrumDispatcher.function into the remote aspect and runs that
 * method's real body when the closure is invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelInvite2RostrumDispatcher$AjcClosure1 extends AroundClosure {

    public CancelInvite2RostrumDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order follows the array built in function: the dispatcher, then the join point.
        CancelInvite2RostrumDispatcher.function_aroundBody0((CancelInvite2RostrumDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
