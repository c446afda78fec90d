/*
 * AspectJ around-closure for QuerySpStaffInviteStatusDispatcher.fun: it unpacks the dispatcher at
 * state[0] and join point at state[1], then runs fun_aroundBody0 and returns null for the void
 * method.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySpStaffInviteStatusDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySpStaffInviteStatusDispatcher$AjcClosure1 (Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] ___args) {
        QuerySpStaffInviteStatusDispatcher toTarget = (QuerySpStaffInviteStatusDispatcher)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];

        QuerySpStaffInviteStatusDispatcher.fun_aroundBody0(toTarget,joinPoint);
        return null;
	}
}
