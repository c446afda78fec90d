/*
 * Holds a dispatcher and its join point so that the remote aspect can later run the body of
 * function().
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobQuestionnairePackageDispatcher$AjcClosure1 extends AroundClosure {
   public RobQuestionnairePackageDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      // state is the array that function() built, so index 0 is the dispatcher and index 1 is the
      // join point. The argument to run is ignored.
      Object[] state = this.state;
      RobQuestionnairePackageDispatcher.function_aroundBody0((RobQuestionnairePackageDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
