/*
 * Holds the activity, clicked view and join point captured by withdrawDeposit(), in that slot
 * order, and calls withdrawDeposit_aroundBody4 with them when the aspect runs it.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScholarshipActivity$AjcClosure5 extends AroundClosure {
	public ScholarshipActivity$AjcClosure5(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		ScholarshipActivity.withdrawDeposit_aroundBody4((ScholarshipActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
