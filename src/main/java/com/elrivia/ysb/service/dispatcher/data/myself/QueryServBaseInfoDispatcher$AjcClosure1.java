/*
 * An AspectJ around closure that lets the remote aspect run the QueryServBaseInfoDispatcher
 * function body when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServBaseInfoDispatcher$AjcClosure1 extends AroundClosure {
  public QueryServBaseInfoDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // state holds the constructor's array, with the dispatcher at index 0 and the join point at
    // index 1.
    Object[] state = (Object[]) this.state;
    QueryServBaseInfoDispatcher.function_aroundBody0((QueryServBaseInfoDispatcher) state[0],(JoinPoint)state[1]);
    return null;
  }
}
