/*
 * AroundClosure that unpacks its state and runs QueryVisitRoomMemberDispatcher's original function
 * body when run is invoked.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryVisitRoomMemberDispatcher$AjcClosure1 extends AroundClosure {


    public QueryVisitRoomMemberDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the dispatcher and index 1 the JoinPoint, as function() orders them.
        QueryVisitRoomMemberDispatcher.function_aroundBody0((QueryVisitRoomMemberDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
