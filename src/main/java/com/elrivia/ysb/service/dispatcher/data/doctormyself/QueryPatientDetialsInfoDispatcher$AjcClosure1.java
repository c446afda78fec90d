/*
 * Captures a QueryPatientDetialsInfoDispatcher and its join point so RemoteAspectWeave can later
 * run the body of function.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryPatientDetialsInfoDispatcher$AjcClosure1 extends AroundClosure {
	public QueryPatientDetialsInfoDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts fail with ClassCastException if state was packed in another order.
		QueryPatientDetialsInfoDispatcher.function_aroundBody0((QueryPatientDetialsInfoDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
