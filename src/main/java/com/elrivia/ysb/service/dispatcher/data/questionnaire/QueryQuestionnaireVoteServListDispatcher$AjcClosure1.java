/*
 * AspectJ around closure that lets RemoteAspectWeave run the body of
 * QueryQuestionnaireVoteServListDispatcher.function with the instance and join point held in its
 * state.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryQuestionnaireVoteServListDispatcher$AjcClosure1
  extends AroundClosure
{
  public QueryQuestionnaireVoteServListDispatcher$AjcClosure1(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    // The casts rely on the {this, point} order built in function(); a different order would throw
    // ClassCastException.
    QueryQuestionnaireVoteServListDispatcher.function_aroundBody0((QueryQuestionnaireVoteServListDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
