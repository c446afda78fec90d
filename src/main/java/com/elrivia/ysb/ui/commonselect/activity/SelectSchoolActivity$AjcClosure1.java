/*
 * AspectJ around-closure that lets DispatcherAspectWeave resume getSchoolData. run takes the
 * activity from state[0] and the join point from state[1] and passes both to
 * getSchoolData_aroundBody0.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolActivity$AjcClosure1 extends AroundClosure {
	public SelectSchoolActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SelectSchoolActivity.getSchoolData_aroundBody0((SelectSchoolActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
