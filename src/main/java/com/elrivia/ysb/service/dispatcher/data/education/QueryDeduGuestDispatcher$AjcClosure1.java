/*
 * Holds a query-guest dispatcher and its join point so the remote aspect can run that dispatcher's
 * body by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDeduGuestDispatcher$AjcClosure1 extends AroundClosure {

	public QueryDeduGuestDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		QueryDeduGuestDispatcher._proxy_functionBody((QueryDeduGuestDispatcher) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}

}
