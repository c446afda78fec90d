/*
 * Wraps InviteLoginServHelpDispatcher.functionBody in an AspectJ AroundClosure so
 * RemoteAspectWeave can run it later; run ignores its argument and uses the dispatcher and join
 * point captured at construction.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteLoginServHelpDispatcher$AjcClosure1 extends AroundClosure{
  public InviteLoginServHelpDispatcher$AjcClosure1(Object[] paramList) { super(paramList); }
  public Object run(Object[] paramList) {
    Object[] state = this.state;
    InviteLoginServHelpDispatcher.functionBody((InviteLoginServHelpDispatcher)state[0],(JoinPoint)state[1]);
    return null;
  }
}
