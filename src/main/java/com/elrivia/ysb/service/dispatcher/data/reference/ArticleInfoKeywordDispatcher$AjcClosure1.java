/*
 * Runs the body of ArticleInfoKeywordDispatcher.function() when the remote aspect proceeds. It
 * takes the dispatcher from state[0] and the join point from state[1], and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ArticleInfoKeywordDispatcher$AjcClosure1 extends AroundClosure {
  public ArticleInfoKeywordDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    ArticleInfoKeywordDispatcher.function_aroundBody0((ArticleInfoKeywordDispatcher)state[0],(JoinPoint)state[1]);
    return null;
  }
}
