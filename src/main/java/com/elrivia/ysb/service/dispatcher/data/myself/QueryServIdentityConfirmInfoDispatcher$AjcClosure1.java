/*
 * An AspectJ around closure for QueryServIdentityConfirmInfoDispatcher. run forwards the stored
 * dispatcher and join point to function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServIdentityConfirmInfoDispatcher$AjcClosure1 extends AroundClosure {
  public QueryServIdentityConfirmInfoDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    QueryServIdentityConfirmInfoDispatcher.function_aroundBody0((QueryServIdentityConfirmInfoDispatcher) state[0],(JoinPoint)state[1]);
    // Returns null because the forwarded body returns void.
    return null;
  }
}
