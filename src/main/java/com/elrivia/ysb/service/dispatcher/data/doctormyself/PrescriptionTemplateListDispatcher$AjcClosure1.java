/*
 * Wraps the body of PrescriptionTemplateListDispatcher.fun so the remote aspect's advice can run
 * it by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrescriptionTemplateListDispatcher$AjcClosure1 extends AroundClosure {
	public PrescriptionTemplateListDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Uses the captured state, not args: slot 0 is the instance and slot 1 the join point.
		PrescriptionTemplateListDispatcher.fun_aroundBody0((PrescriptionTemplateListDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
