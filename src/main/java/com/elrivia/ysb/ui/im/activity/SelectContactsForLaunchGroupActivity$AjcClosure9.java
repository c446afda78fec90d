/*
 * Holds the arguments of an around-advised call to getDataFromLocalAddress. run reads the activity
 * from state[0] and the JoinPoint from state[1], calls getDataFromLocalAddress_aroundBody8, and
 * returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectContactsForLaunchGroupActivity$AjcClosure9 extends AroundClosure {
	public SelectContactsForLaunchGroupActivity$AjcClosure9(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state=this.state;
		SelectContactsForLaunchGroupActivity.getDataFromLocalAddress_aroundBody8((SelectContactsForLaunchGroupActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
