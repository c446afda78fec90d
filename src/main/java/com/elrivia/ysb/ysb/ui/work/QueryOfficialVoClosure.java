/*
 * Unpacks the activity and JoinPoint in the order QueryOfficialVoDispatcher packs them and runs
 * queryOfficialVoBody; run's own args are ignored and null is returned.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryOfficialVoClosure extends AroundClosure {
	public QueryOfficialVoClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		QueueVisitTempActivity.queryOfficialVoBody((QueueVisitTempActivity) state[0],(JoinPoint)state[1]);
		return null;
	}
}
