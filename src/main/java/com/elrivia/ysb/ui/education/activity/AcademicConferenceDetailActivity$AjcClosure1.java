/*
 * Wraps the body of the activity's constructor() step so an aspect can run it later, with the
 * activity and its join point held in the closure's state array.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @see AcademicConferenceDetailActivity#constructor()
 */
public class AcademicConferenceDetailActivity$AjcClosure1 extends AroundClosure {
	public AcademicConferenceDetailActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AcademicConferenceDetailActivity.constructor_aroundBody0((com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
