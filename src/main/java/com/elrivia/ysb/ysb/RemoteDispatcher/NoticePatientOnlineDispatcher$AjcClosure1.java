/*
 * Replays NoticePatientOnlineDispatcher.function's body: run ignores args, takes the dispatcher
 * from state slot 0 and the join point from slot 1, calls function_aroundBody0 and returns null
 * for the void result.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoticePatientOnlineDispatcher$AjcClosure1 extends AroundClosure
{
  public NoticePatientOnlineDispatcher$AjcClosure1(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    NoticePatientOnlineDispatcher.function_aroundBody0((NoticePatientOnlineDispatcher)closureState[0], (JoinPoint)closureState[1]);
    return null;
  }
}
