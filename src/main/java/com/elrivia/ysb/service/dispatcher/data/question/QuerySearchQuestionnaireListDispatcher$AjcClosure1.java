package com.elrivia.ysb.service.dispatcher.data.question;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchQuestionnaireListDispatcher$AjcClosure1 extends AroundClosure {
  public QuerySearchQuestionnaireListDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * The args parameter is unused. Target and join point come from the array given to the
   * constructor, and null is returned because the body is void.
   */
  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    QuerySearchQuestionnaireListDispatcher.functionBody((QuerySearchQuestionnaireListDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
