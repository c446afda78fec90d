/*
 * An AspectJ around closure for QueryServEducationListDispatcher. When the aspect proceeds, run
 * calls function_aroundBody0 with the stored dispatcher and join point.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServEducationListDispatcher$AjcClosure1 extends AroundClosure {
  public QueryServEducationListDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    QueryServEducationListDispatcher.function_aroundBody0((QueryServEducationListDispatcher) state[0],(JoinPoint)state[1]);
    // Always null, because the wrapped body is void.
    return null;
  }
}
