/*
 * Runs the woven body of the dialog's callback setter when the dispatcher aspect invokes this
 * around-closure, so the assignment only happens through the aspect.
 */
package com.elrivia.ysb.ysb.dialog;

import org.aspectj.runtime.internal.AroundClosure;

public class WestOrChienseDialog$AjcClosure3 extends AroundClosure {
	public WestOrChienseDialog$AjcClosure3(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		// The casts rely on queryDrugs' sibling setter packing the dialog, the callback and the
		// join point in exactly that order; run's own args are not used.
		WestOrChienseDialog.setSelectDiagnose_aroundBody2((com.elrivia.ysb.ysb.dialog.WestOrChienseDialog) state[0], (com.elrivia.ysb.ysb.dialog.WestOrChienseDialog.SelectDiagnose) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
