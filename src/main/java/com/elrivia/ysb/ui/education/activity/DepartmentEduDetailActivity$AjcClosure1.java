/*
 * Lets the around advice on mount run the real body later: run takes the activity and join point
 * held in the closure state and calls mount_aroundBody0.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEduDetailActivity$AjcClosure1 extends AroundClosure {
	
	public DepartmentEduDetailActivity$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DepartmentEduDetailActivity.mount_aroundBody0((DepartmentEduDetailActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
