/*
 * Wraps QueryAdmireAtMeDispatcher.functionBody as an around-closure that the remote aspect runs
 * through run.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdmireAtMeDispatcher$AjcClosure1 extends AroundClosure {

	public QueryAdmireAtMeDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Index 0 holds the dispatcher instance and index 1 the join point, as built in function.
		Object[] state = (Object[]) this.state;
		QueryAdmireAtMeDispatcher.functionBody((QueryAdmireAtMeDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
