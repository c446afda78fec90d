/*
 * Wraps QueryToadyScanDispatcher's function() body as an AspectJ AroundClosure that the remote
 * aspect can run.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryToadyScanDispatcher$AjcClosure1 extends AroundClosure {
   public QueryToadyScanDispatcher$AjcClosure1(Object[] closureState) {
      super(closureState);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // Reads the dispatcher from slot 0 and the JoinPoint from slot 1, the order function() packs
      // them in. The args array is unused.
      QueryToadyScanDispatcher.function_aroundBody0((QueryToadyScanDispatcher)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
