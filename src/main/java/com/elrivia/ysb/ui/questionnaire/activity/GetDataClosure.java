package com.elrivia.ysb.ui.questionnaire.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Callback for the list-request aspect. State slot 0 is the activity (QuestionHistoryActivity or
 * QuestionSearchActivity), slot 1 the join point.
 */
public class GetDataClosure extends AroundClosure {

  public GetDataClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] state) {
    Object[] restate = this.state;
    JoinPoint joinPoint=(JoinPoint)restate[1];
    if (restate[0] instanceof QuestionSearchActivity) {
      // QuestionSearchActivity builds the same array; its body is static.
      QuestionSearchActivity.getDataBody((QuestionSearchActivity) restate[0], joinPoint);
      return null;
    }
    QuestionHistoryActivity link=(QuestionHistoryActivity)restate[0];
    link.getDataBody(joinPoint);
    return null;
  }
}
