/*
 * AspectJ AroundClosure that runs QueryVisitRoomDispatcher's original function body when run is
 * invoked.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryVisitRoomDispatcher$AjcClosure1 extends AroundClosure {


    public QueryVisitRoomDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The casts assume the slot order {dispatcher, JoinPoint} that function() builds.
        QueryVisitRoomDispatcher.function_aroundBody0((QueryVisitRoomDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
