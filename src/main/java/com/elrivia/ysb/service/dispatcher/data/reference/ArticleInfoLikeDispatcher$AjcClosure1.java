/*
 * Runs the body of ArticleInfoLikeDispatcher.requestAscData() when the remote aspect proceeds,
 * using the dispatcher in state[0] and the join point in state[1].
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ArticleInfoLikeDispatcher$AjcClosure1 extends AroundClosure {
  public ArticleInfoLikeDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    ArticleInfoLikeDispatcher.requestAscData_aroundBody0((ArticleInfoLikeDispatcher)state[0],(JoinPoint)state[1]);
    return null;
  }
}
