/*
 * Wraps the body of UnOpenChannelDispatcher.function so RemoteAspectWeave can run it later. run
 * takes the dispatcher and join point that function stored in the closure state and passes them to
 * function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnOpenChannelDispatcher$AjcClosure1 extends AroundClosure {

    public UnOpenChannelDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 must hold the dispatcher and slot 1 the join point, which is the order function
		// packs them in.
		UnOpenChannelDispatcher.function_aroundBody0((UnOpenChannelDispatcher) state[0], (JoinPoint) state[1]);
		return null;	}
}
