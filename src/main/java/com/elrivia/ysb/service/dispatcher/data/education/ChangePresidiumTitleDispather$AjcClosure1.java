/*
 * Carries a ChangePresidiumTitleDispather and its join point as AspectJ around-closure state, so
 * that run can execute the dispatcher's original body.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangePresidiumTitleDispather$AjcClosure1 extends AroundClosure { 

	public ChangePresidiumTitleDispather$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The args parameter goes unused. The state array supplies the target at index 0 and the
		// join point at index 1, as packed by function().
		ChangePresidiumTitleDispather.function_aroundBody0((ChangePresidiumTitleDispather)state[0], (JoinPoint) state[1]);
		return null;
	}
}
