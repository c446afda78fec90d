/*
 * Keeps the dispatcher at state[0] and its JoinPoint at state[1]. run hands both to
 * queryQuestionnaireVoteServBody and returns null without using its args.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryArticleInfoLikeCountDispatcher$AjcClosure9 extends AroundClosure {
  public QueryArticleInfoLikeCountDispatcher$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    QueryArticleInfoLikeCountDispatcher.queryQuestionnaireVoteServBody((QueryArticleInfoLikeCountDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}
