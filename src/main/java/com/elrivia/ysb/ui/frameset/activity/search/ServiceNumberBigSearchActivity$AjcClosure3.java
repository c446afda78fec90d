/*
 * Lets DispatcherAspectWeave run the body of getOrganizationData: the state array holds the
 * activity and its JoinPoint, and run passes both to getOrganizationData_aroundBody2, returning
 * null.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceNumberBigSearchActivity$AjcClosure3 extends AroundClosure {

	public ServiceNumberBigSearchActivity$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceNumberBigSearchActivity.getOrganizationData_aroundBody2((ServiceNumberBigSearchActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
