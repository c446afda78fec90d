/*
 * Holds a dispatcher and its join point as an AspectJ around closure, so the remote aspect can run
 * that dispatcher's body later.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryPatientListDateDispatcher$AjcClosure1 extends AroundClosure //QueryPatientListDateDispatcher.java:23
{
  
  public QueryPatientListDateDispatcher$AjcClosure1(Object[] args) {
	super(args);
}
  

		@Override
		public Object run(Object[] args) {
			Object[] state = (Object[])this.state;
			// Values come from the state captured at construction, not from args; null is returned
			// because the body is void.
			QueryPatientListDateDispatcher.function_aroundBody0((QueryPatientListDateDispatcher)state[0],(JoinPoint) state[1]);
			return null;
		}

}
