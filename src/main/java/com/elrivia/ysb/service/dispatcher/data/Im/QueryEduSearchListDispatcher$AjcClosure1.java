/*
 * AspectJ around-closure that resumes onlyRequestSixData() of QueryEduSearchListDispatcher. run
 * ignores its argument, takes the dispatcher and join point from state slots 0 and 1, and returns
 * null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduSearchListDispatcher$AjcClosure1 extends AroundClosure {

  public QueryEduSearchListDispatcher$AjcClosure1(Object[] args){
    super(args);
  }

  @Override 
  public Object run(Object[] args) {
    Object[] state = this.state;
    QueryEduSearchListDispatcher.onlyRequestSixData_aroundBody0((QueryEduSearchListDispatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}
