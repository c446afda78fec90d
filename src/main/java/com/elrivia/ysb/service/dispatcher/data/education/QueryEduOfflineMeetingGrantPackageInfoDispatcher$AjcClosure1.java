/*
 * Runs the body of QueryEduOfflineMeetingGrantPackageInfoDispatcher.function when the remote
 * around advice proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduOfflineMeetingGrantPackageInfoDispatcher$AjcClosure1 extends AroundClosure {
	public QueryEduOfflineMeetingGrantPackageInfoDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slot 0 is the dispatcher instance and slot 1 the join point, as function packs them;
		// null is returned because the body is void.
		Object[] state = this.state;
		QueryEduOfflineMeetingGrantPackageInfoDispatcher.function_aroundBody0((QueryEduOfflineMeetingGrantPackageInfoDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
