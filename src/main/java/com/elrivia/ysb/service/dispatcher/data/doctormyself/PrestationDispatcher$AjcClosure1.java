/*
 * Holds a PrestationDispatcher and its join point so RemoteAspectWeave can run the body of
 * function through run.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrestationDispatcher$AjcClosure1 extends AroundClosure {
	public PrestationDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Always passes null on, since the body returns nothing.
		PrestationDispatcher.function_aroundBody0((PrestationDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
