/*
 * Wraps the body of AutoLoginDispatcher's private login for RemoteAspectWeave. run unpacks the
 * stored dispatcher and join point and calls login_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoLoginDispatcher$AjcClosure1 extends AroundClosure {

    public AutoLoginDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts depend on login packing {this, point} in that order.
		AutoLoginDispatcher.login_aroundBody0((AutoLoginDispatcher) state[0], (JoinPoint) state[1]);
		return null;	}
}
