/*
 * Replays QueryAppointPatientsDispatcher.function's body from captured state: run ignores args,
 * casts slot 0 to the dispatcher and slot 1 to the join point, and returns null for the void body.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAppointPatientsDispatcher$AjcClosure1 extends AroundClosure
{
  public QueryAppointPatientsDispatcher$AjcClosure1(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    QueryAppointPatientsDispatcher.function_aroundBody0((QueryAppointPatientsDispatcher)closureState[0], (JoinPoint)closureState[1]);
    return null;
  }
}
