/*
 * Wraps a QueryQrCodeDispatcher and its join point as an AspectJ around closure; run ignores its
 * args and calls function_aroundBody0 with the captured state.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryQrCodeDispatcher$AjcClosure1 extends AroundClosure //QueryQrCodeDispatcher.java:22
{
  
  public QueryQrCodeDispatcher$AjcClosure1(Object[] args) {
	super(args);
}
  

		@Override
		public Object run(Object[] args) {
			Object[] state = (Object[])this.state;
			QueryQrCodeDispatcher.function_aroundBody0((QueryQrCodeDispatcher)state[0],(JoinPoint) state[1]);
			return null;
		}

}
