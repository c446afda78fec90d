/*
 * Runs the body of ArticleLikeDispatcher.function() when the remote aspect proceeds, using the
 * dispatcher in state[0] and the join point in state[1].
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ArticleLikeDispatcher$AjcClosure1 extends AroundClosure {
  public ArticleLikeDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    ArticleLikeDispatcher.function_aroundBody0((ArticleLikeDispatcher)state[0],(JoinPoint)state[1]);
    return null;
  }
}
