/*
 * Carries a score-info dispatcher and its join point; run unpacks them from state slots 0 and 1
 * and calls the dispatcher's body.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDeduScoreInfoDispatcher$AjcClosure1 extends AroundClosure {

	public QueryDeduScoreInfoDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		QueryDeduScoreInfoDispatcher._proxy_functionBody((QueryDeduScoreInfoDispatcher) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}

}
