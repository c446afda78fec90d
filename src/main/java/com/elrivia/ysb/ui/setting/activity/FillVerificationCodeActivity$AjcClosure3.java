/*
 * AspectJ around-closure for modifyServMobile: run takes the activity and join point held in state
 * and calls the static modifyServMobile body, returning null for the void method.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FillVerificationCodeActivity$AjcClosure3 extends AroundClosure {
	public FillVerificationCodeActivity$AjcClosure3(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		FillVerificationCodeActivity.modifyServMobile_aroundBody2((FillVerificationCodeActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
