/*
 * Wraps a call to DepartCommentFragment.mountBody in an AspectJ around-closure, so the dispatcher
 * aspect decides when the mount body runs.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartCommentFragment$AjcClosure1 extends AroundClosure {
	public DepartCommentFragment$AjcClosure1(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DepartCommentFragment.mountBody((DepartCommentFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
