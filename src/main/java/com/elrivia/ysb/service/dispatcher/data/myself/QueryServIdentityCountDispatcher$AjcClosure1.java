/*
 * An AspectJ around closure through which the remote aspect runs
 * QueryServIdentityCountDispatcher.function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServIdentityCountDispatcher$AjcClosure1 extends AroundClosure {
  public QueryServIdentityCountDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Order matters: index 0 must be the dispatcher and index 1 the join point.
    Object[] state = (Object[]) this.state;
    QueryServIdentityCountDispatcher.function_aroundBody0((QueryServIdentityCountDispatcher) state[0],(JoinPoint)state[1]);
    return null;
  }
}
