/*
 * An AspectJ around-closure whose run calls StaffInviteActivity.confirm_aroundBody2 with the
 * activity and join point held in its state array. It then returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaffInviteActivity$AjcClosure3 extends AroundClosure {
	public StaffInviteActivity$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StaffInviteActivity.confirm_aroundBody2((StaffInviteActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
