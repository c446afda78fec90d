package com.elrivia.ysb.ui.questionnaire.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Callback for the delete aspect. State slot 0 is the activity, slot 1 the join point.
 */
public class DeleteItemClosure extends AroundClosure {

  public DeleteItemClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] state) {
    Object[] restate = this.state;
    QuestionHistoryActivity link=(QuestionHistoryActivity)restate[0];
    JoinPoint joinPoint=(JoinPoint)restate[1];
    link.deleteItemBody(joinPoint);
    return null;
  }
}
