/*
 * AspectJ around closure for QueryQuestionnaireScholarshipPackageDispatcher.function:
 * RemoteAspectWeave calls run, which runs the original body using the dispatcher instance and join
 * point stored in the closure state.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryQuestionnaireScholarshipPackageDispatcher$AjcClosure1
  extends AroundClosure
{
  public QueryQuestionnaireScholarshipPackageDispatcher$AjcClosure1(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    // state[0] and state[1] are read in the order {this, point} that function() packs them; run
    // then returns null because the body is void.
    QueryQuestionnaireScholarshipPackageDispatcher.function_aroundBody0((QueryQuestionnaireScholarshipPackageDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
