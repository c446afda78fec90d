/*
 * Runs the woven body of the dialog's query method when the dispatcher aspect invokes this
 * around-closure, reading the dialog and join point from the captured state.
 */
package com.elrivia.ysb.ysb.dialog;

import org.aspectj.runtime.internal.AroundClosure;

public class WestOrChienseDialog$AjcClosure1 extends AroundClosure {
	public WestOrChienseDialog$AjcClosure1(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		// The array indexes must match the order queryDrugs builds its state array: dialog first,
		// join point second. The args parameter is ignored, and null is returned because the body
		// is void.
		WestOrChienseDialog.queryDrugs_aroundBody0((com.elrivia.ysb.ysb.dialog.WestOrChienseDialog) state[0], (org.aspectj.lang.JoinPoint) state[1]);
		return null;
	}
}
