/*
 * Wraps an academic-conference-list dispatcher and its join point, so the remote aspect can run
 * that dispatcher's body by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduAcademicConferenceListDispatcher$AjcClosure1 extends AroundClosure {

	public QueryEduAcademicConferenceListDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		QueryEduAcademicConferenceListDispatcher._proxy_functionBody((QueryEduAcademicConferenceListDispatcher) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}

}
