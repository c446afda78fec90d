/*
 * Wraps DepartCommentFragment.commentInfoListBody in an AspectJ around-closure whose state array
 * holds, in order, the fragment, RecyclerView, comment list, boxed item position and join point.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DepartCommentFragment$AjcClosure5 extends AroundClosure {
	public DepartCommentFragment$AjcClosure5(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Index 3 holds the position boxed by Conversions.intObject, so it is unboxed before the
		// call.
		DepartCommentFragment.commentInfoListBody((DepartCommentFragment) state[0], (RecyclerView) state[1], (List) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
		return null;
	}
}
