/*
 * Holds the arguments captured by IAdmireHistoryAdapter.refresh so a dispatcher can run the
 * refresh body later; run unpacks them and notifies the list.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IAdmireHistoryAdapter$AjcClosure1 extends AroundClosure {
	public IAdmireHistoryAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order must match the args array that refresh builds: target, adapter,
		// joinPoint.
		IAdmireHistoryAdapter.refresh_aroundBody0((IAdmireHistoryAdapter)state[0], (RecyclerViewAdapter) state[1], (JoinPoint)state[2]);
		return null;
	}
}
