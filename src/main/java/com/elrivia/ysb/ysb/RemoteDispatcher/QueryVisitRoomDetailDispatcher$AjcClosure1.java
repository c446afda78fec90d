/*
 * Wraps QueryVisitRoomDetailDispatcher's function() body as an AspectJ AroundClosure that the
 * remote aspect runs when it chooses.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryVisitRoomDetailDispatcher$AjcClosure1 extends AroundClosure {
   public QueryVisitRoomDetailDispatcher$AjcClosure1(Object[] closureState) {
      super(closureState);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // Casts slot 0 to the dispatcher and slot 1 to the JoinPoint, matching the array from
      // function(). args is ignored.
      QueryVisitRoomDetailDispatcher.function_aroundBody0((QueryVisitRoomDetailDispatcher)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
