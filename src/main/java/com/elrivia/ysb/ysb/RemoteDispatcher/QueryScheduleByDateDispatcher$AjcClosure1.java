/*
 * Wraps QueryScheduleByDateDispatcher's function() body as an AspectJ AroundClosure, so the remote
 * aspect can run that body later.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryScheduleByDateDispatcher$AjcClosure1 extends AroundClosure {
   public QueryScheduleByDateDispatcher$AjcClosure1(Object[] closureState) {
      super(closureState);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // Slot 0 must hold the dispatcher and slot 1 the JoinPoint, which is the order function()
      // builds; run() does not read args.
      QueryScheduleByDateDispatcher.function_aroundBody0((QueryScheduleByDateDispatcher)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
