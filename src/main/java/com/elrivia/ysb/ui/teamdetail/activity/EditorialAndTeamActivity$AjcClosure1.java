/*
 * Around-closure that, when the dispatcher aspect proceeds, takes the activity and join point from
 * its stored state array and runs the real mount body.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorialAndTeamActivity$AjcClosure1 extends AroundClosure {
	public EditorialAndTeamActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override 
	public Object run(Object[] args) {
		Object[] state = this.state;
		EditorialAndTeamActivity.mount_aroundBody0((EditorialAndTeamActivity)state[0],(JoinPoint)state[1]);
		return null;
	}
}
