/*
 * Holds the dispatcher and join point for EduTransferCancelDispatcher.function, and when run
 * executes function_aroundBody0 with them.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduTransferCancelDispatcher$AjcClosure1 extends AroundClosure {

	
	public EduTransferCancelDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The args parameter is not read; index 0 is cast to the dispatcher and index 1 to the
		// join point.
		Object[] state = (Object[]) this.state;
		EduTransferCancelDispatcher.function_aroundBody0((EduTransferCancelDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
