/*
 * Wraps the deferred body of QueryInviteVisitRoomDispatcher.function as an AspectJ around-closure,
 * so the remote aspect decides when that body runs.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInviteVisitRoomDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInviteVisitRoomDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] state) {
        // run ignores its own parameter; index 0 of the constructor array is the target and index
        // 1 the join point, the order used in function().
        Object[] args = this.state;
        QueryInviteVisitRoomDispatcher target = (QueryInviteVisitRoomDispatcher) args[0];
        JoinPoint joinPoint = (JoinPoint) args[1];
        QueryInviteVisitRoomDispatcher.function_aroundBody0(target, joinPoint);
        return null;
    }
}
