/*
 * Runs the activity's syncPosition body on behalf of the aspect: the closure's state array carries
 * the activity at index 0 and its join point at index 1, and run casts both before calling
 * syncPositionBody. It returns null because the body is void.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorAddMemberActivity$AjcClosure1 extends AroundClosure {
	public DoctorAddMemberActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			DoctorAddMemberActivity.syncPositionBody((DoctorAddMemberActivity) state[0], (JoinPoint) state[1]);
		}
		return null;
	}
}
