/*
 * Wraps QueryAdmireAtMeSearchDispatcher.functionBody as an around-closure, so the remote aspect
 * controls when it runs.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdmireAtMeSearchDispatcher$AjcClosure1 extends AroundClosure {

	public QueryAdmireAtMeSearchDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Index 0 is the dispatcher and index 1 the join point, in the order function builds its
		// args.
		Object[] state = (Object[]) this.state;
		QueryAdmireAtMeSearchDispatcher.functionBody((QueryAdmireAtMeSearchDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
