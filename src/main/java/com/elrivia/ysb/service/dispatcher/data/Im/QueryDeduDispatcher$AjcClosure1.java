/*
 * AspectJ around-closure that lets the remote aspect resume an intercepted
 * QueryDeduDispatcher.function() call.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDeduDispatcher$AjcClosure1 extends AroundClosure {

  public QueryDeduDispatcher$AjcClosure1(Object[] args){
    super(args);
  }

  @Override 
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state array holds what function() packed: the dispatcher at index 0 and its join point
    // at index 1. The run argument is ignored, and null is returned because the body is void.
    QueryDeduDispatcher.function_aroundBody0((QueryDeduDispatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}
