/*
 * Wraps the body of OrganizationConfigInfoDispatcher.function as an around-closure, so the remote
 * aspect can run that body by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrganizationConfigInfoDispatcher$AjcClosure1 extends AroundClosure {

	public OrganizationConfigInfoDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The state array holds the dispatcher at index 0 and the join point at index 1, in the
		// order function builds it; run's own args are ignored.
		Object[] state = (Object[]) this.state;
		OrganizationConfigInfoDispatcher.functionBody((OrganizationConfigInfoDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
