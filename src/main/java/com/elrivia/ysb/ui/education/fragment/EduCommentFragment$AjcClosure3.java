/*
 * Around-closure for the no-argument commentInfo(): run() ignores its own arguments, takes the
 * fragment and join point from the captured state, and calls commentInfo_aroundBody2.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class EduCommentFragment$AjcClosure3 extends AroundClosure {
	public EduCommentFragment$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EduCommentFragment.commentInfo_aroundBody2((com.elrivia.ysb.ui.education.fragment.EduCommentFragment)state[0],(org.aspectj.lang.JoinPoint)state[1]);
		return null;}
}
