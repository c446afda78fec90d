/*
 * Wraps requestDataBody as an around-closure for the paged request path of the academic conference
 * search list.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceSearchListDispatcher$AjcClosure3 extends AroundClosure {

	public QueryAcademicConferenceSearchListDispatcher$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The state order, instance then join point, must match the args array built in
		// requestData.
		Object[] state = (Object[]) this.state;
		QueryAcademicConferenceSearchListDispatcher.requestDataBody((QueryAcademicConferenceSearchListDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
