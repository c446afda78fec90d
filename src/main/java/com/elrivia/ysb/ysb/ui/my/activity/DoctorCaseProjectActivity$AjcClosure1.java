/*
 * AspectJ around-closure for the case list screen: when the remote aspect proceeds, it takes the
 * activity and join point stored at construction and runs the real mount body.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorCaseProjectActivity$AjcClosure1 extends AroundClosure{
	public DoctorCaseProjectActivity$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		DoctorCaseProjectActivity.mount_aroundBody0((DoctorCaseProjectActivity)state[0],(JoinPoint)state[1]);
    	return null;
	}
}
