/*
 * Runs the woven body of the team dialog's query method when the dispatcher aspect invokes this
 * around-closure, reading the dialog and join point from the captured state.
 */
package com.elrivia.ysb.ysb.dialog;

import org.aspectj.runtime.internal.AroundClosure;

public class WestOrChienseTeamDialog$AjcClosure1 extends AroundClosure {
	public WestOrChienseTeamDialog$AjcClosure1(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		// Index order must match the array built in queryDiagnos: dialog first, join point second.
		// The args parameter is ignored and null is returned for the void body.
		WestOrChienseTeamDialog.queryDiagnos_aroundBody0((com.elrivia.ysb.ysb.dialog.WestOrChienseTeamDialog) state[0], (org.aspectj.lang.JoinPoint) state[1]);
		return null;
	}
}
