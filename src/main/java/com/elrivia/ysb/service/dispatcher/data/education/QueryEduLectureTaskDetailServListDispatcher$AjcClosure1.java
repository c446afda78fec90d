/*
 * Runs the body of QueryEduLectureTaskDetailServListDispatcher.function when the remote around
 * advice proceeds with this closure.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduLectureTaskDetailServListDispatcher$AjcClosure1 extends AroundClosure {
	public QueryEduLectureTaskDetailServListDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slot 0 holds the dispatcher instance and slot 1 the join point, the order function packs
		// them in, so the casts below depend on it.
		Object[] state = this.state;
		QueryEduLectureTaskDetailServListDispatcher.function_aroundBody0((QueryEduLectureTaskDetailServListDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
