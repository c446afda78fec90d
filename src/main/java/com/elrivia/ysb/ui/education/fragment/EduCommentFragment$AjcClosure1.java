/*
 * AspectJ around-closure for EduCommentFragment.mount(): run() takes the fragment and join point
 * from its captured state array, calls mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class EduCommentFragment$AjcClosure1 extends AroundClosure {
	public EduCommentFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EduCommentFragment.mount_aroundBody0((com.elrivia.ysb.ui.education.fragment.EduCommentFragment)state[0],(org.aspectj.lang.JoinPoint)state[1]);
		return null;}
}
