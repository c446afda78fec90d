/*
 * Runs the body of QueryChatRtcRoomCurrentDispatcher.function as an AspectJ around closure,
 * leaving execution to the remote aspect.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryChatRtcRoomCurrentDispatcher$AjcClosure1 extends AroundClosure
{
	public QueryChatRtcRoomCurrentDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts assume the two-element state array from function, with the dispatcher first
		// and the join point second; null is returned for the void body.
		QueryChatRtcRoomCurrentDispatcher.function_aroundBody0((QueryChatRtcRoomCurrentDispatcher)state[0], (JoinPoint)state[1]);
		return null;
	}
}
