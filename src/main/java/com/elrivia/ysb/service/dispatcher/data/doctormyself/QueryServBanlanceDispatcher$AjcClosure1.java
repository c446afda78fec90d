/*
 * Lets RemoteAspectWeave invoke the body of QueryServBanlanceDispatcher.function from the instance
 * and join point captured at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServBanlanceDispatcher$AjcClosure1 extends AroundClosure {
	public QueryServBanlanceDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[0] and state[1] follow the order of the array built in function.
		QueryServBanlanceDispatcher.function_aroundBody0((QueryServBanlanceDispatcher) state[0], (JoinPoint) state[1]);
		return null;
	}
}
