/*
 * Keeps a dispatcher and its join point so the remote aspect can run that dispatcher's real body
 * later through run.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddAppointDispatcher$AjcClosure1
  extends AroundClosure
{
  public AddAppointDispatcher$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 must hold the dispatcher and slot 1 the join point, or the casts fail; run's own args
    // are ignored.
    AddAppointDispatcher.functionAroundBody((AddAppointDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
