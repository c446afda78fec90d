/*
 * Lets RemoteAspectWeave run the body of PatientGroupListDispatcher.function later, as an AspectJ
 * around closure.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientGroupListDispatcher$AjcClosure1 extends AroundClosure {
   public PatientGroupListDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The os argument is unused; slot 0 must hold the dispatcher and slot 1 the join point, the
      // order function builds them in.
      PatientGroupListDispatcher.function_aroundBody0((PatientGroupListDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
