/*
 * Closure that runs ExitTeamDispatcher's body for the aspect, casting state slot 0 to the
 * dispatcher and slot 1 to JoinPoint and returning null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitTeamDispatcher$AjcClosure1 extends AroundClosure {

	public ExitTeamDispatcher$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramVals) {
		Object[] state = this.state;
		
		{
			ExitTeamDispatcher.functionBody((ExitTeamDispatcher) state[0],(JoinPoint)state[1]);
		}
		return null;
	}

}
