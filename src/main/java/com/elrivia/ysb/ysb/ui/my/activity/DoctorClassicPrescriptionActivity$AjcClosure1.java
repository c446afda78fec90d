/*
 * AspectJ around-closure for the prescription screen: when the dispatcher aspect proceeds, it
 * takes the activity and join point from its state array and runs the real mount body.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorClassicPrescriptionActivity$AjcClosure1 extends AroundClosure{
	public DoctorClassicPrescriptionActivity$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		DoctorClassicPrescriptionActivity.mount_aroundBody0((DoctorClassicPrescriptionActivity)state[0],(JoinPoint)state[1]);
    	return null;
	}
}
