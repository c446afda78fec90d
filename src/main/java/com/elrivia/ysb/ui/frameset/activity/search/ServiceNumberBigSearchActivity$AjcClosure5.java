/*
 * Lets DispatcherAspectWeave run the body of getInterActionData: the state array holds the
 * activity and its JoinPoint, and run passes both to getInterActionData_aroundBody4, returning
 * null.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceNumberBigSearchActivity$AjcClosure5 extends AroundClosure {

	public ServiceNumberBigSearchActivity$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceNumberBigSearchActivity.getInterActionData_aroundBody4((ServiceNumberBigSearchActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
