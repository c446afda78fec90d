/*
 * AspectJ around-closure for checkCode: run takes the activity and join point stored in state and
 * calls the static checkCode body, returning null because that method is void.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FillVerificationCodeActivity$AjcClosure1 extends AroundClosure {
	public FillVerificationCodeActivity$AjcClosure1(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		FillVerificationCodeActivity.checkCode_aroundBody0((FillVerificationCodeActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
