/*
 * Around-advice closure for forwardLog: run() ignores its argument, calls forwardLog_aroundBody0
 * with the dispatcher at state index 0 and the join point at index 1, then returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMMessageLearningZoneManyDataDispatcher$AjcClosure1 extends AroundClosure {
	public IMMessageLearningZoneManyDataDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] closureState = this.state;
		IMMessageLearningZoneManyDataDispatcher.forwardLog_aroundBody0((IMMessageLearningZoneManyDataDispatcher) closureState[0], (JoinPoint) closureState[1]);
		return null;
	}
}
