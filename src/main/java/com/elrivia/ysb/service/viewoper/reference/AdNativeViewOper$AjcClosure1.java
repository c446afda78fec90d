/*
 * Runs playComplete's body for the dispatcher aspect, reading the target object and the join point
 * from slots 0 and 1 of its state array.
 */
package com.elrivia.ysb.service.viewoper.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdNativeViewOper$AjcClosure1 extends AroundClosure {
	public AdNativeViewOper$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AdNativeViewOper.playComplete_aroundBody0((AdNativeViewOper)state[0], (JoinPoint)state[1]);
		return null;
	}
}
