/*
 * Lets RemoteAspectWeave run the body of PatientTeamByGroupDispatcher.function later, as an
 * AspectJ around closure.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientTeamByGroupDispatcher$AjcClosure1 extends AroundClosure {
   public PatientTeamByGroupDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The os argument is unused; slot 0 must hold the dispatcher and slot 1 the join point, the
      // order function builds them in.
      PatientTeamByGroupDispatcher.function_aroundBody0((PatientTeamByGroupDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
