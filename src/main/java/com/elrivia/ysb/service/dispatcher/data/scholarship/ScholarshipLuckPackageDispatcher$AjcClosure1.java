/*
 * Holds the dispatcher and its join point in the inherited state array; run() casts them back,
 * calls the static body that sets the success flag and bubbles, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class ScholarshipLuckPackageDispatcher$AjcClosure1 extends AroundClosure {
	public ScholarshipLuckPackageDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
        Object[] state = this.state;
		ScholarshipLuckPackageDispatcher.function_aroundBody0((ScholarshipLuckPackageDispatcher)state[0], (JoinPoint)state[1]);
		return null;
	}
}
