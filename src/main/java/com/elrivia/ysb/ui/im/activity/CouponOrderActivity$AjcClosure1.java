/*
 * An around-advice closure: run takes the activity and join point stored at construction and calls
 * CouponOrderActivity.getData_aroundBody0, returning null because the body is void.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponOrderActivity$AjcClosure1 extends AroundClosure {
	public CouponOrderActivity$AjcClosure1(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		CouponOrderActivity.getData_aroundBody0((CouponOrderActivity)state[0],(JoinPoint)state[1]);
		return null;
	}
}
