package com.elrivia.ysb.service.dispatcher.data.question;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteQuestionnaireDispatcher$AjcClosure1 extends AroundClosure {
  public DeleteQuestionnaireDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * The args parameter is unused. The array passed to the constructor supplies target and join
   * point, and null is returned because the body is void.
   */
  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    DeleteQuestionnaireDispatcher.functionBody((DeleteQuestionnaireDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
