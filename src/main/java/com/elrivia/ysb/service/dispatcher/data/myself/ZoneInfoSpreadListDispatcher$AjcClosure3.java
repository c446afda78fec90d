/*
 * An AspectJ around-closure for requestDescData: when the remote aspect invokes it, it reads the
 * dispatcher and join point from its captured state and runs the wrapped body, which bubbles the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoneInfoSpreadListDispatcher$AjcClosure3 extends AroundClosure {
   public ZoneInfoSpreadListDispatcher$AjcClosure3(Object[] closureState) {
      super(closureState);
   }

   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      ZoneInfoSpreadListDispatcher target = (ZoneInfoSpreadListDispatcher)closureState[0];
      // The casts depend on requestDescData packing the state as {this, point}; the run arguments
      // go unused, and null is returned because the wrapped body is void.
      ZoneInfoSpreadListDispatcher.requestDescData_aroundBody2(target, (JoinPoint)closureState[1]);
      return null;
   }
}
