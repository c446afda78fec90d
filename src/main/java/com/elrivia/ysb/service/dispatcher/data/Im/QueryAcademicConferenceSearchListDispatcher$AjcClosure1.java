/*
 * Wraps onlyRequestSixDataBody as an around-closure, so the remote aspect decides when the
 * six-item request body runs.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceSearchListDispatcher$AjcClosure1 extends AroundClosure {

	public QueryAcademicConferenceSearchListDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Index 0 is the dispatcher and index 1 the join point, matching the args array built in
		// onlyRequestSixData.
		Object[] state = (Object[]) this.state;
		QueryAcademicConferenceSearchListDispatcher.onlyRequestSixDataBody((QueryAcademicConferenceSearchListDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
