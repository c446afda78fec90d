/*
 * Holds the dispatcher and join point for EduServListDispatcher.function, and its run executes
 * function_aroundBody0, which only calls bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduServListDispatcher$AjcClosure1 extends AroundClosure {

	
	public EduServListDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Values come from the constructor's array; run's own args are not read.
		Object[] state = (Object[]) this.state;
		EduServListDispatcher.function_aroundBody0((EduServListDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
