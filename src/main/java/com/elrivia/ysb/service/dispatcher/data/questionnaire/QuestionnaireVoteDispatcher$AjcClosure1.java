/*
 * AspectJ around closure that runs QuestionnaireVoteDispatcher's function body from the instance
 * and join point in its state.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionnaireVoteDispatcher$AjcClosure1
  extends AroundClosure
{
  public QuestionnaireVoteDispatcher$AjcClosure1(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    // Relies on the {this, point} order set up in function().
    QuestionnaireVoteDispatcher.function_aroundBody0((QuestionnaireVoteDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
