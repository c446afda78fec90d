/*
 * Carries a QueryDeduInfoDispatcher and its join point; run unpacks state slots 0 and 1 and calls
 * that dispatcher's body.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDeduInfoDispatcher$AjcClosure1 extends AroundClosure {

	public QueryDeduInfoDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		QueryDeduInfoDispatcher._proxy_functionBody((QueryDeduInfoDispatcher) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}

}
