/*
 * Holds the article paid-info dispatcher and its join point so the remote aspect's around advice
 * can run CreateArticlePaidInfoDispatcher.functionBody on proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateArticlePaidInfoDispatcher$AjcClosure1 extends AroundClosure {
	public CreateArticlePaidInfoDispatcher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The array given to the constructor: the dispatcher in slot 0 and the join point in slot
		// 1.
		Object[] state = (Object[])this.state;
		CreateArticlePaidInfoDispatcher.functionBody((CreateArticlePaidInfoDispatcher)state[0], (JoinPoint)state[1]);
		return null;
	}
}
