/*
 * Holds the dispatcher and its join point in the inherited state array; run() casts them back,
 * calls the static body that bubbles the dispatcher, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class ScholarshipInfoDispatcher$AjcClosure1 extends AroundClosure {
	public ScholarshipInfoDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
        Object[] state = this.state;
		ScholarshipInfoDispatcher.function_aroundBody0((ScholarshipInfoDispatcher)state[0], (JoinPoint)state[1]);
		return null;
	}
}
