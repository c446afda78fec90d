/*
 * AspectJ around closure whose run calls QuestionnaireGrantPackageDispatcher.function_aroundBody0
 * with the instance and join point taken from its state.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionnaireGrantPackageDispatcher$AjcClosure1
  extends AroundClosure
{
  public QuestionnaireGrantPackageDispatcher$AjcClosure1(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    // The casts depend on function() packing {this, point} in that order.
    QuestionnaireGrantPackageDispatcher.function_aroundBody0((QuestionnaireGrantPackageDispatcher)state[0], (JoinPoint)state[1]);
    return null;
  }
}
