/*
 * Holds a QueryAcctDetailDispatcher and its join point so the aspect can execute the body of
 * function via run.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcctDetailDispatcher$AjcClosure1 extends AroundClosure {
	public QueryAcctDetailDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts fail with ClassCastException if state was packed in another order.
		QueryAcctDetailDispatcher.function_aroundBody0((QueryAcctDetailDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
