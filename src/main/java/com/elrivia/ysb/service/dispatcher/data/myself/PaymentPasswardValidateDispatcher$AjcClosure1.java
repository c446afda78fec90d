/*
 * Keeps the payment-password dispatcher and its join point so RemoteAspectWeave can later call
 * function_aroundBody0 through run.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentPasswardValidateDispatcher$AjcClosure1 extends AroundClosure {
	public PaymentPasswardValidateDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] temp) {
		Object[] closureState = this.state;
		PaymentPasswardValidateDispatcher.function_aroundBody0(((PaymentPasswardValidateDispatcher) closureState[0]), ((JoinPoint) closureState[1]));
		// Returns null because the wrapped body is void.
		return null;
	}
}
