/*
 * Around-closure for syncGroupInfo. When the aspect proceeds, it unboxes the stored position with
 * Conversions.intValue and passes the activity, position and join point to the real body.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EditorialAndTeamActivity$AjcClosure3 extends AroundClosure {
	public EditorialAndTeamActivity$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override 
	public Object run(Object[] args) {
		Object[] state = this.state;
		EditorialAndTeamActivity.syncGroupInfo_aroundBody2((EditorialAndTeamActivity)state[0],Conversions.intValue(state[1]),(JoinPoint)state[2]);
		return null;
	}
}
