/*
 * Holds the activity and join point captured by refresh() and, when the dispatcher aspect runs it,
 * calls refresh_aroundBody2 with them, always returning null.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScholarshipActivity$AjcClosure3 extends AroundClosure {
	public ScholarshipActivity$AjcClosure3(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		ScholarshipActivity.refresh_aroundBody2((ScholarshipActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
