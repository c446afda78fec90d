/*
 * Holds a rostrum dispatcher and its join point so the remote aspect can run that dispatcher's
 * body through run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDeduRostrumDispatcher$AjcClosure1 extends AroundClosure {

	public QueryDeduRostrumDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		QueryDeduRostrumDispatcher._proxy_functionBody((QueryDeduRostrumDispatcher) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}

}
