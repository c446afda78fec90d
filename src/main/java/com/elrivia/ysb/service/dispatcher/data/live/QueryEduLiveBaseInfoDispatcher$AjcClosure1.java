/*
 * Lets the AspectJ around-advice runtime run the base-info query dispatcher's body when the aspect
 * proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduLiveBaseInfoDispatcher$AjcClosure1 extends AroundClosure {
  public  QueryEduLiveBaseInfoDispatcher$AjcClosure1(Object[] args)
  {
    super(args);
  }
  @Override
  public Object run(Object[] args) {

    // Element 0 of the constructor's array is the dispatcher and element 1 the join point. run
    // ignores its args and returns null.
    Object[] state = (Object[])this.state;
    QueryEduLiveBaseInfoDispatcher.function_aroundBody0(
        (QueryEduLiveBaseInfoDispatcher)state[0],
        (JoinPoint)state[1]
    );

    return null;
  }

}
