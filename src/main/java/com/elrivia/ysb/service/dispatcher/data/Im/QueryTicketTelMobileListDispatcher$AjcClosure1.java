/*
 * AspectJ around-closure for QueryTicketTelMobileListDispatcher.function: it casts state[0] to the
 * dispatcher and state[1] to the join point, calls function_aroundBody0, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTicketTelMobileListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryTicketTelMobileListDispatcher$AjcClosure1 (Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] ___args) {
        QueryTicketTelMobileListDispatcher toTarget = (QueryTicketTelMobileListDispatcher)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];

        QueryTicketTelMobileListDispatcher.function_aroundBody0(toTarget,joinPoint);
        return null;
	}
}
