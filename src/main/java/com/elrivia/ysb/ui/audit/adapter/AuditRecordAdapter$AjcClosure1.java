/*
 * Wraps the body of AuditRecordAdapter.refresh so the dispatcher aspect can run it later; run
 * unpacks the adapter instance, the RecyclerViewAdapter and the JoinPoint, in that order, and
 * returns null.
 */
package com.elrivia.ysb.ui.audit.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuditRecordAdapter$AjcClosure1 extends AroundClosure {
	public AuditRecordAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this .state;
		AuditRecordAdapter.refresh_aroundBody0((AuditRecordAdapter)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
		return null;
	}
}
