/*
 * An AroundClosure whose run ignores its arguments and calls _cancelZone on the dialog stored in
 * state[0].
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.runtime.internal.AroundClosure;

public class ZoneDeleteDialog$AjcClosure1 extends AroundClosure {
	public ZoneDeleteDialog$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		ZoneDeleteDialog dialog = (ZoneDeleteDialog) state[0];
		dialog._cancelZone();
		return null;
	}
}
