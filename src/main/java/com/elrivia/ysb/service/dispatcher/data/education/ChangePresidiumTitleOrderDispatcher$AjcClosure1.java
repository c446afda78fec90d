/*
 * Packs a ChangePresidiumTitleOrderDispatcher and its join point as AspectJ around-closure state,
 * so that run can execute the dispatcher's original body later.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangePresidiumTitleOrderDispatcher$AjcClosure1 extends AroundClosure { 

	public ChangePresidiumTitleOrderDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The args passed to run are not used. The target at index 0 and the join point at index 1
		// come from the state that function() stored.
		ChangePresidiumTitleOrderDispatcher.function_aroundBody0((ChangePresidiumTitleOrderDispatcher)state[0], (JoinPoint) state[1]);
		return null;
	}
}
