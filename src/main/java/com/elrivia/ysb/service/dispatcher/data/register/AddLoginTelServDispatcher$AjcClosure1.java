/*
 * Wraps the body of AddLoginTelServDispatcher.function for RemoteAspectWeave. run unpacks the
 * dispatcher and join point stored in the closure state and calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddLoginTelServDispatcher$AjcClosure1 extends AroundClosure {

    public AddLoginTelServDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts depend on function packing {this, point} in that order.
		AddLoginTelServDispatcher.function_aroundBody0((AddLoginTelServDispatcher) state[0], (JoinPoint) state[1]);
		return null;	}
}
