/*
 * Holds a QueryBankDispatcher and its join point so the aspect can execute the body of fun via
 * run.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryBankDispatcher$AjcClosure1 extends AroundClosure {
	public QueryBankDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		QueryBankDispatcher.fun_aroundBody0((QueryBankDispatcher) state[0], (JoinPoint) state[1]);
		// Always null, since the body returns nothing.
		return null;
	}
}
