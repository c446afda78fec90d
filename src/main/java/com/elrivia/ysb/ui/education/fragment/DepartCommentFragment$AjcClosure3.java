/*
 * Wraps DepartCommentFragment.commentInfoBody in an AspectJ around-closure; the dispatcher aspect
 * runs it to insert a new top-level comment into the list.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartCommentFragment$AjcClosure3 extends AroundClosure {
	public DepartCommentFragment$AjcClosure3(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DepartCommentFragment.commentInfoBody((DepartCommentFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
