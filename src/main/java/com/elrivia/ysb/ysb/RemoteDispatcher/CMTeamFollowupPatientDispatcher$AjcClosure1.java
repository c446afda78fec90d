/*
 * Wraps the dispatcher's method body as an AspectJ around closure, so that the remote aspect can
 * later run it with the saved dispatcher and join point.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CMTeamFollowupPatientDispatcher$AjcClosure1 extends AroundClosure {
    public CMTeamFollowupPatientDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the dispatcher and slot 1 holds the join point, in the order that
        // function() packs them.
        CMTeamFollowupPatientDispatcher.function_aroundBody0((CMTeamFollowupPatientDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
