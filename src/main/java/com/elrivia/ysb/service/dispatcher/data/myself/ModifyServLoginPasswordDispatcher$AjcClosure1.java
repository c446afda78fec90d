/*
 * Lets RemoteAspectWeave run the password dispatcher's body at a later point: it keeps the
 * dispatcher and join point in its state array, and run casts them back to call
 * function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyServLoginPasswordDispatcher$AjcClosure1 extends AroundClosure {
	public ModifyServLoginPasswordDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] temp) {
		Object[] closureState = this.state;
		ModifyServLoginPasswordDispatcher.function_aroundBody0(((ModifyServLoginPasswordDispatcher) closureState[0]), ((JoinPoint) closureState[1]));
		// Returns null because the wrapped body is void.
		return null;
	}
}
