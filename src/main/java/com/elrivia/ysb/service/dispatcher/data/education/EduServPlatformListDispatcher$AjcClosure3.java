/*
 * Holds the dispatcher and join point for queryEduKeywordPlatform, and its run executes
 * queryEduKeywordPlatform_aroundBody2, which only calls bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduServPlatformListDispatcher$AjcClosure3 extends AroundClosure {

	
	public EduServPlatformListDispatcher$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Values come from the constructor's array, in the order dispatcher then join point.
		Object[] state = (Object[]) this.state;
		EduServPlatformListDispatcher.queryEduKeywordPlatform_aroundBody2((EduServPlatformListDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
