/*
 * Closure that, when run, casts its stored state back to a JoinTeamDispatcher and join point and
 * calls functionBody, ignoring run's argument and returning null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinTeamDispatcher$AjcClosure1 extends AroundClosure {

    public JoinTeamDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state1) {
        Object[] state = this.state;
        JoinTeamDispatcher.functionBody((JoinTeamDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
