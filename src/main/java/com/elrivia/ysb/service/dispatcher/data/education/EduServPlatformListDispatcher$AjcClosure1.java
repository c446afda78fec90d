/*
 * Holds the dispatcher and join point for queryEduServPlatform, and its run executes
 * queryEduServPlatform_aroundBody0, which only calls bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduServPlatformListDispatcher$AjcClosure1 extends AroundClosure {

	
	public EduServPlatformListDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Values come from the array passed to the constructor; run's args are not read.
		Object[] state = (Object[]) this.state;
		EduServPlatformListDispatcher.queryEduServPlatform_aroundBody0((EduServPlatformListDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
