/*
 * AroundClosure holding a QueryVisitRoomMembersDispatcher and its JoinPoint; run executes the
 * original function body and returns null.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryVisitRoomMembersDispatcher$AjcClosure1 extends AroundClosure {


    public QueryVisitRoomMembersDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must stay {dispatcher, JoinPoint}, as packed in function(), or the casts
        // fail.
        QueryVisitRoomMembersDispatcher.function_aroundBody0((QueryVisitRoomMembersDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
