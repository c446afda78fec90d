/*
 * AspectJ around-closure that resumes the body of QuerySearchTypeDispatcher.function once the
 * remote aspect lets it run. It reads the dispatcher from state[0] and the join point from
 * state[1], the order function() packs them in.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchTypeDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySearchTypeDispatcher$AjcClosure1 (Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] ___args) {
        QuerySearchTypeDispatcher toTarget = (QuerySearchTypeDispatcher)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];

        QuerySearchTypeDispatcher.function_aroundBody0(toTarget,joinPoint);
        // The wrapped method is void, so the closure returns null.
        return null;
	}
}
