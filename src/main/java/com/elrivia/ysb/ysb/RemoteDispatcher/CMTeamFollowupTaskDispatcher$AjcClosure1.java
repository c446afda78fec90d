/*
 * Wraps the task dispatcher's method body as an around closure, so that the remote aspect can run
 * it later with the stored target and join point.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CMTeamFollowupTaskDispatcher$AjcClosure1 extends AroundClosure {
    public CMTeamFollowupTaskDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the dispatcher and slot 1 is the join point, which matches the array built in
        // function().
        CMTeamFollowupTaskDispatcher.function_aroundBody0((CMTeamFollowupTaskDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
