/*
 * Holds the dispatcher in state slot 0 and its join point in slot 1. run casts them back in that
 * order, calls the success body, and returns null because that body is void.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScoreCertCodeAuthDispatcher$AjcClosure1 extends AroundClosure {
	public ScoreCertCodeAuthDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ScoreCertCodeAuthDispatcher.function_aroundBody0((ScoreCertCodeAuthDispatcher) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
