/*
 * Holds the arguments of an around-advised call to dealWithAddress. run reads the activity from
 * state[0] and the JoinPoint from state[1], calls dealWithAddress_aroundBody10, and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectContactsForLaunchGroupActivity$AjcClosure11 extends AroundClosure {
	public SelectContactsForLaunchGroupActivity$AjcClosure11(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state=this.state;
		SelectContactsForLaunchGroupActivity.dealWithAddress_aroundBody10((SelectContactsForLaunchGroupActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
