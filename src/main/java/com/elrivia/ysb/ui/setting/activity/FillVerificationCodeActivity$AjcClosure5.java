/*
 * AspectJ around-closure for logout: run takes the activity and join point stored in state and
 * calls the static logout body, returning null because that method is void.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FillVerificationCodeActivity$AjcClosure5 extends AroundClosure {
	public FillVerificationCodeActivity$AjcClosure5(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		FillVerificationCodeActivity.logout_aroundBody4((FillVerificationCodeActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
