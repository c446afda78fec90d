/*
 * Around closure that takes the activity and join point out of its state array and calls
 * IdentityAuthenticationActivity.refreshBody, so the dispatcher aspect can run the body of
 * refresh; it returns null.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IdentityAuthenticationActivity$AjcClosure1 extends AroundClosure{
	public IdentityAuthenticationActivity$AjcClosure1(Object[] state) {
		super(state);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		IdentityAuthenticationActivity _this = (IdentityAuthenticationActivity)state[0];;
		IdentityAuthenticationActivity.refreshBody(_this,(org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
