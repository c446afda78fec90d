/*
 * Closure holding a DeleteInteractionMessageDispatcher and its join point in the state array; run
 * ignores its arguments, calls the dispatcher's functionBody with them, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteInteractionMessageDispatcher$AjcClosure1 extends AroundClosure {

	public DeleteInteractionMessageDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramVals) {
		Object[] state = this.state;
		
		{
			DeleteInteractionMessageDispatcher.functionBody((DeleteInteractionMessageDispatcher) state[0],(JoinPoint)state[1]);
		}
		return null;
	}

}
