/*
 * Holds the card-list dispatcher and its join point so the remote aspect's around advice can run
 * the real body of CardListDispatcher.function when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CardListDispatcher$AjcClosure1 extends AroundClosure {
	public CardListDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The constructor's array comes back here: slot 0 is the dispatcher and slot 1 the join
		// point, in the order function() builds it.
		Object[] state = (Object[])this.state;
		CardListDispatcher.functionBody((CardListDispatcher)state[0], (JoinPoint)state[1]);
		return null;
	}
}
