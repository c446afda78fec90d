package com.elrivia.ysb.service.dispatcher.data.question;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryQuestionnaireSendAuthDispatcher$AjcClosure1 extends AroundClosure {
  public QueryQuestionnaireSendAuthDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * The args parameter is unused. Target and join point come from the array stored at
   * construction, and null is returned because the body is void.
   */
  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    QueryQuestionnaireSendAuthDispatcher.functionBody((QueryQuestionnaireSendAuthDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
