/*
 * Closure that the dispatcher aspect runs for mount(): it unpacks the activity and join point from
 * its state and calls mount_aroundBody0 with them.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AICaseArrangeActivity$AjcClosure1 extends AroundClosure {
  public AICaseArrangeActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    AICaseArrangeActivity.mount_aroundBody0((AICaseArrangeActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
