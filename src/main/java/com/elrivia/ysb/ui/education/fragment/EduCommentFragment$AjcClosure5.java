/*
 * Around-closure for commentInfo(RecyclerView, List, int): run() reads the captured state in the
 * order the wrapper built it (fragment, recycler view, list, boxed position, join point), unboxes
 * the position with Conversions.intValue, and calls commentInfo_aroundBody4.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class EduCommentFragment$AjcClosure5 extends AroundClosure {
	public EduCommentFragment$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EduCommentFragment.commentInfo_aroundBody4((com.elrivia.ysb.ui.education.fragment.EduCommentFragment)state[0],(android.support.v7.widget.RecyclerView)state[1],(java.util.List)state[2],org.aspectj.runtime.internal.Conversions.intValue(state[3]),(org.aspectj.lang.JoinPoint)state[4]);
		return null;}
}
