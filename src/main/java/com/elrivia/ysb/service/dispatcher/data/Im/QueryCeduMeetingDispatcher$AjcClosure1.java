/*
 * Runs the body of QueryCeduMeetingDispatcher.function as an AspectJ around closure, so the remote
 * aspect decides when that body executes.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduMeetingDispatcher$AjcClosure1 extends AroundClosure
{
	public QueryCeduMeetingDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		// The state array is the one built in function, with the dispatcher at index 0 and the
		// join point at index 1; run returns null because the body returns void.
		Object[] state = this.state;
		QueryCeduMeetingDispatcher.function_aroundBody0((QueryCeduMeetingDispatcher)state[0], (JoinPoint)state[1]);
		return null;
	}
}
