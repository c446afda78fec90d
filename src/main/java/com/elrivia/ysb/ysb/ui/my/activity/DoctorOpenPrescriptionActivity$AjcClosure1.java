/*
 * An AspectJ around-closure whose run ignores its arguments and calls
 * CreatePrescriptionDrugs_aroundBody0 with the activity and join point held in state, returning
 * null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorOpenPrescriptionActivity$AjcClosure1 extends AroundClosure {
	public DoctorOpenPrescriptionActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		DoctorOpenPrescriptionActivity.CreatePrescriptionDrugs_aroundBody0((DoctorOpenPrescriptionActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
