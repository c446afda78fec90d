/*
 * Holds the arguments of an around-advised call to getDataFromLocalFriend. run reads the activity
 * from state[0] and the JoinPoint from state[1], calls getDataFromLocalFriend_aroundBody0, and
 * returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectContactsForLaunchGroupActivity$AjcClosure1 extends AroundClosure {
	public SelectContactsForLaunchGroupActivity$AjcClosure1(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state=this.state;
		SelectContactsForLaunchGroupActivity.getDataFromLocalFriend_aroundBody0((SelectContactsForLaunchGroupActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
