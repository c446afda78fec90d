/*
 * AspectJ around-closure that resumes QueryEduContentSearchListDispatcher.function() for the
 * remote aspect. It unpacks the dispatcher and join point from state slots 0 and 1 and returns
 * null for the void body.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduContentSearchListDispatcher$AjcClosure1 extends AroundClosure {

  public QueryEduContentSearchListDispatcher$AjcClosure1(Object[] args){
    super(args);
  }

  @Override 
  public Object run(Object[] args) {
    Object[] state = this.state;
    QueryEduContentSearchListDispatcher.function_aroundBody0((QueryEduContentSearchListDispatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}
