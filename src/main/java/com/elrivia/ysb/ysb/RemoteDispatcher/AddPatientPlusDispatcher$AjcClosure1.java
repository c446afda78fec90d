/*
 * Keeps a dispatcher and its join point so the remote aspect can call that dispatcher's real body
 * later by invoking run.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddPatientPlusDispatcher$AjcClosure1
  extends AroundClosure
{
  public AddPatientPlusDispatcher$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Entry 0 must be the dispatcher and entry 1 the join point or the casts throw; the args given
    // to run go unused.
    AddPatientPlusDispatcher.functionAroundBody((AddPatientPlusDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
