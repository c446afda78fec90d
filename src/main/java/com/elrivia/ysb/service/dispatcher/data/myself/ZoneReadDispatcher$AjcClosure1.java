/*
 * An AspectJ around-closure for ZoneReadDispatcher.function: it unpacks the dispatcher and join
 * point from its state and runs the body that bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoneReadDispatcher$AjcClosure1 extends AroundClosure {
   public ZoneReadDispatcher$AjcClosure1(Object[] closureState) {
      super(closureState);
   }

   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      ZoneReadDispatcher target = (ZoneReadDispatcher)closureState[0];
      // Relies on function storing the target at index 0 and the join point at index 1; run
      // ignores its own arguments and returns null for the void body.
      ZoneReadDispatcher.function_aroundBody0(target, (JoinPoint)closureState[1]);
      return null;
   }
}
