/*
 * Around closure for QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher.function(). Its run()
 * passes the stored dispatcher and join point to function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher$AjcClosure1 extends AroundClosure { 
	public QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher$AjcClosure1(Object[] args) { 
		super(args); 
	} 
	@Override
	public Object run(Object[] args) {
		// Slot 0 is the dispatcher and slot 1 the join point, in the order function() packs them.
		Object[] state = (Object[])this.state;
		QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher.function_aroundBody0((QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher)state[0],(JoinPoint)state[1]);
		return null;
	}
}
