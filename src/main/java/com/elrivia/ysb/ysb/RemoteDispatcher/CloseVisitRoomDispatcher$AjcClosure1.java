/*
 * Lets the remote aspect run CloseVisitRoomDispatcher's function body through
 * function_aroundBody0.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseVisitRoomDispatcher$AjcClosure1 extends AroundClosure {
    public CloseVisitRoomDispatcher$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The dispatcher is in slot 0 and the join point in slot 1; the args given to run are not
        // used.
        CloseVisitRoomDispatcher.function_aroundBody0((CloseVisitRoomDispatcher)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
