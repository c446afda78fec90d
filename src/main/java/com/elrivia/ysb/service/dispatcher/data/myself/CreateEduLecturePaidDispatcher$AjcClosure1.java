/*
 * Holds the edu-lecture paid dispatcher and its join point so the remote aspect's around advice
 * can run CreateEduLecturePaidDispatcher.functionBody when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateEduLecturePaidDispatcher$AjcClosure1 extends AroundClosure {
	public CreateEduLecturePaidDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The constructor's array is read back with the dispatcher in slot 0 and the join point in
		// slot 1.
		Object[] state = (Object[])this.state;
		CreateEduLecturePaidDispatcher.functionBody((CreateEduLecturePaidDispatcher)state[0], (JoinPoint)state[1]);
		return null;
	}
}
