/*
 * AspectJ around-closure that runs the real body of QueryRoomPatientDetailDispatcher.function when
 * the remote advice proceeds, using the state packed at call time.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryRoomPatientDetailDispatcher$AjcClosure1 extends AroundClosure {

    public QueryRoomPatientDetailDispatcher$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // state[0] holds the dispatcher and state[1] holds the join point, in the order function()
        // built them; the run argument array is not read.
        QueryRoomPatientDetailDispatcher dispatcher = (QueryRoomPatientDetailDispatcher) state[0];
        QueryRoomPatientDetailDispatcher.function_aroundBody0(dispatcher, (JoinPoint) state[1]);
        return null;
    }
}
