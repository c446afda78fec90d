/*
 * AspectJ around-closure for the patient info lookup: when the dispatcher aspect proceeds, it
 * takes the activity, the visitid string and the join point, in that order, and runs the real
 * lookup body.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorCaseProjectActivity$AjcClosure3 extends AroundClosure{
	public DoctorCaseProjectActivity$AjcClosure3(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		DoctorCaseProjectActivity.getQueryQueryPatientInfoByPatienId_aroundBody2((DoctorCaseProjectActivity)state[0],(String)state[1],(JoinPoint)state[2]);
    	return null;
	}
}
