/*
 * Unpacks the activity, adapter and JoinPoint in the order sign packs them and runs
 * QueueVisitTempActivity.signBody; run's own args are ignored and null is returned.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignClosure extends AroundClosure {
	public SignClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		QueueVisitTempActivity.signBody((QueueVisitTempActivity) state[0],(RecyclerViewAdapter)state[1],(JoinPoint)state[2]);
		return null;
	}
}
