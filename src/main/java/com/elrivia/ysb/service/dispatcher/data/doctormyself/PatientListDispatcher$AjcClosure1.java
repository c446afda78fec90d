/*
 * Lets RemoteAspectWeave run the body of PatientListDispatcher.function later, as an AspectJ
 * around closure.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientListDispatcher$AjcClosure1 extends AroundClosure {
   public PatientListDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The os argument is unused; slot 0 must hold the dispatcher and slot 1 the join point, the
      // order function builds them in.
      PatientListDispatcher.function_aroundBody0((PatientListDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
