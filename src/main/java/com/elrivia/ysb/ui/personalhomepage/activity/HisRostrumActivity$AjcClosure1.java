/*
 * Around-closure that keeps the activity and its join point in its state array; run passes both to
 * the static mount body and returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HisRostrumActivity$AjcClosure1 extends AroundClosure {
	public HisRostrumActivity$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		HisRostrumActivity.mount_aroundBody0((HisRostrumActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
