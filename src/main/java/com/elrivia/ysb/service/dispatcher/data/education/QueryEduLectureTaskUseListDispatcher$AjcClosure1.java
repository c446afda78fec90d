/*
 * Runs the body of QueryEduLectureTaskUseListDispatcher.function when the remote around advice
 * proceeds, passing back the instance and join point that function captured.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduLectureTaskUseListDispatcher$AjcClosure1 extends AroundClosure {
	public QueryEduLectureTaskUseListDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		QueryEduLectureTaskUseListDispatcher.function_aroundBody0((QueryEduLectureTaskUseListDispatcher) state[0], (JoinPoint) state[1]);
		// Returns null because the wrapped body is void.
		return null;
	}
}
