/*
 * Runs the body of ArticleInfoCommentDispatcher.function() when the remote aspect proceeds. It
 * unpacks the dispatcher and join point that function() stored in the closure state, and returns
 * null because the body returns nothing.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ArticleInfoCommentDispatcher$AjcClosure1 extends AroundClosure {
  public ArticleInfoCommentDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts depend on the {this, point} order built in function(): the dispatcher is at index
    // 0 and the join point is at index 1.
    ArticleInfoCommentDispatcher.function_aroundBody0((ArticleInfoCommentDispatcher)state[0],(JoinPoint)state[1]);
    return null;
  }
}
