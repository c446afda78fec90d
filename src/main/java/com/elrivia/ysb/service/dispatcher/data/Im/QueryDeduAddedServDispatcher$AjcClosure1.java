/*
 * Runs the body of QueryDeduAddedServDispatcher.function as an AspectJ around closure, so the
 * remote aspect decides when it executes.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDeduAddedServDispatcher$AjcClosure1 extends AroundClosure
{
	public QueryDeduAddedServDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target and join point come from the state array built in function, at indices 0 and
		// 1.
		QueryDeduAddedServDispatcher.function_aroundBody0((QueryDeduAddedServDispatcher)state[0], (JoinPoint)state[1]);
		return null;
	}
}
