/*
 * Holds a QueryTeamInfoDispatcher and its join point as an AspectJ around closure, so the remote
 * aspect can run its body later.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamInfoDispatcher$AjcClosure1 extends AroundClosure //QueryTeamInfoDispatcher.java:26
{
  
  public QueryTeamInfoDispatcher$AjcClosure1(Object[] args) {
	super(args);
}
  

		@Override
		public Object run(Object[] args) {
			Object[] state = (Object[])this.state;
			// Uses the captured state rather than args, and returns null because the body is void.
			QueryTeamInfoDispatcher.function_aroundBody0((QueryTeamInfoDispatcher)state[0],(JoinPoint) state[1]);
			return null;
		}

}
