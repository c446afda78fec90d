/*
 * Around closure for QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher.function(): its
 * run() passes the stored dispatcher and join point to function_aroundBody0 and returns null,
 * because the wrapped method is void.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher$AjcClosure1 extends AroundClosure { 
	public QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher$AjcClosure1(Object[] args) { 
		super(args); 
	} 
	@Override
	public Object run(Object[] args) {
		// Slot 0 holds the dispatcher and slot 1 its join point, in the order function() packs
		// them.
		Object[] state = (Object[])this.state;
		QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher.function_aroundBody0((QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher)state[0],(JoinPoint)state[1]);
		return null;
	}
}
