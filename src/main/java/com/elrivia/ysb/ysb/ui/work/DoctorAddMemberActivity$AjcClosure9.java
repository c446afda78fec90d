/*
 * Runs the activity's ok body on behalf of the dispatcher aspect: the closure's state array holds
 * the activity at index 0 and its join point at index 1, and run passes both to okBody. It returns
 * null because the body is void.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorAddMemberActivity$AjcClosure9 extends AroundClosure {
	public DoctorAddMemberActivity$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			DoctorAddMemberActivity.okBody((DoctorAddMemberActivity) state[0], (JoinPoint) state[1]);
		}
		return null;
	}
}
