/*
 * Carries a QueryArticleGrantPackageAwaitInfoDispatcher at state[0] and its JoinPoint at state[1].
 * When run, it calls functionBody with them, ignores the args passed to run and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryArticleGrantPackageAwaitInfoDispatcher$AjcClosure1 extends AroundClosure {
  public QueryArticleGrantPackageAwaitInfoDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts throw ClassCastException if the array was built in a different order.
    QueryArticleGrantPackageAwaitInfoDispatcher.functionBody((QueryArticleGrantPackageAwaitInfoDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}
