/*
 * Keeps a ConferenceServiceFeeMeetingListDispatcher and its join point as AspectJ around-closure
 * state, so that run can invoke the dispatcher's original body when the aspect proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceServiceFeeMeetingListDispatcher$AjcClosure1 extends AroundClosure { 

	public ConferenceServiceFeeMeetingListDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The args argument is ignored. state[0] is the target and state[1] the join point, as
		// packed in function(), and a different order would cause a ClassCastException.
		ConferenceServiceFeeMeetingListDispatcher.function_aroundBody0((ConferenceServiceFeeMeetingListDispatcher)state[0], (JoinPoint) state[1]);
		return null;
	}
}
