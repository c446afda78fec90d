/*
 * AspectJ around-closure that resumes QueryEduInviteHisDispatcher.function() for the remote
 * aspect. It takes the dispatcher and join point from state slots 0 and 1 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduInviteHisDispatcher$AjcClosure1 extends AroundClosure {

  public QueryEduInviteHisDispatcher$AjcClosure1(Object[] args){
    super(args);
  }

  @Override 
  public Object run(Object[] args) {
    Object[] state = this.state;
    QueryEduInviteHisDispatcher.function_aroundBody0((QueryEduInviteHisDispatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}
