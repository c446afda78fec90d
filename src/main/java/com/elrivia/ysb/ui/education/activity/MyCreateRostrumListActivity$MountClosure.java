/*
 * Adapts the mount call to AspectJ's AroundClosure: run unpacks the activity and the join point
 * from the stored array, calls doMount, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyCreateRostrumListActivity$MountClosure extends AroundClosure {
	public MyCreateRostrumListActivity$MountClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		MyCreateRostrumListActivity.doMount((MyCreateRostrumListActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
