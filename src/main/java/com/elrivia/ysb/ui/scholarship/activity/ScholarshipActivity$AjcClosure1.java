/*
 * Holds the activity and join point captured by mount() and, when the dispatcher aspect runs it,
 * calls mount_aroundBody0 with them, always returning null.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScholarshipActivity$AjcClosure1 extends AroundClosure {
	public ScholarshipActivity$AjcClosure1(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		java.lang.Object[] state = this.state;
		ScholarshipActivity.mount_aroundBody0((ScholarshipActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
