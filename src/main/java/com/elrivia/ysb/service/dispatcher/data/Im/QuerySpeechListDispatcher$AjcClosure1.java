/*
 * AspectJ around-closure for QuerySpeechListDispatcher.function: it takes the dispatcher from
 * state[0] and the join point from state[1], runs function_aroundBody0, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySpeechListDispatcher$AjcClosure1 extends AroundClosure {
    public QuerySpeechListDispatcher$AjcClosure1 (Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] ___args) {
        QuerySpeechListDispatcher toTarget = (QuerySpeechListDispatcher)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];

        QuerySpeechListDispatcher.function_aroundBody0(toTarget,joinPoint);
        return null;
	}
}
