/*
 * An AspectJ around-closure whose run passes the adapter instance and the RecyclerViewAdapter from
 * its state array to refresh_aroundBody0. That method only tells the RecyclerViewAdapter that its
 * data changed. The run arguments are ignored, and the result is null.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceBigSearchAdapter$AjcClosure1 extends AroundClosure {
	public AcademicConferenceBigSearchAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		AcademicConferenceBigSearchAdapter.refresh_aroundBody0((AcademicConferenceBigSearchAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
		return null;
	}
}
