/*
 * An AspectJ around closure that lets the remote aspect run
 * QueryServHelpIdentityLogListDispatcher.function_aroundBody0 when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServHelpIdentityLogListDispatcher$AjcClosure1 extends AroundClosure {
  public QueryServHelpIdentityLogListDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // These casts fail if state is not in the order that function builds it.
    QueryServHelpIdentityLogListDispatcher.function_aroundBody0((QueryServHelpIdentityLogListDispatcher) state[0],(JoinPoint)state[1]);
    return null;
  }
}
