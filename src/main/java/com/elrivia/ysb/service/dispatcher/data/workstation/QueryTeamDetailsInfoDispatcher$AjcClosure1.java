/*
 * Holds a QueryTeamDetailsInfoDispatcher and its join point as an AspectJ around closure for the
 * remote aspect to run later.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryTeamDetailsInfoDispatcher$AjcClosure1 extends AroundClosure //QueryTeamDetailsInfoDispatcher.java:27
{
  
  public QueryTeamDetailsInfoDispatcher$AjcClosure1(Object[] args) {
	super(args);
}
  

		@Override
		public Object run(Object[] args) {
			Object[] state = (Object[])this.state;
			// The state captured at construction supplies both values, and args is ignored; null
			// is returned because the body is void.
			QueryTeamDetailsInfoDispatcher.function_aroundBody0((QueryTeamDetailsInfoDispatcher)state[0],(JoinPoint) state[1]);
			return null;
		}

}
