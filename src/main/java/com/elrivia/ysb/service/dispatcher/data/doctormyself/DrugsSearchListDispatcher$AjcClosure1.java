/*
 * Wraps DrugsSearchListDispatcher.fun's body as an AspectJ AroundClosure so the remote aspect can
 * run it.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrugsSearchListDispatcher$AjcClosure1 extends AroundClosure {
  public DrugsSearchListDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The casts assume fun stored the dispatcher first and the join point second.
    DrugsSearchListDispatcher.fun_aroundBody0((DrugsSearchListDispatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}
