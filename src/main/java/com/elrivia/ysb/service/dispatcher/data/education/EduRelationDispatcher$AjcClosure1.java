/*
 * Holds the dispatcher and join point for EduRelationDispatcher.function, and when the aspect
 * calls run it executes function_aroundBody0 with them.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduRelationDispatcher$AjcClosure1 extends AroundClosure {

	
	public EduRelationDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The args parameter is not read; the values come from the array given to the constructor.
		Object[] state = (Object[]) this.state;
		EduRelationDispatcher.function_aroundBody0((EduRelationDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
