/*
 * Holds the arguments of an around-advised call to dealWithAdmireData. run reads the activity, a
 * List, a boxed boolean unwrapped by Conversions.booleanValue, and the JoinPoint from state[0] to
 * state[3]. It calls dealWithAdmireData_aroundBody6 and returns null, ignoring its args parameter.
 */
package com.elrivia.ysb.ui.im.activity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectContactsForLaunchGroupActivity$AjcClosure7 extends AroundClosure {
	public SelectContactsForLaunchGroupActivity$AjcClosure7(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state=this.state;
		SelectContactsForLaunchGroupActivity.dealWithAdmireData_aroundBody6((SelectContactsForLaunchGroupActivity) state[0], (List) state[1], (boolean) Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
