/*
 * Keeps a CancleZoneSpreadDispatcher in state slot 0 and its join point in slot 1; run passes both
 * to function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancleZoneSpreadDispatcher$AjcClosure1 extends AroundClosure {
  public CancleZoneSpreadDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    CancleZoneSpreadDispatcher.function_aroundBody0((CancleZoneSpreadDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}
