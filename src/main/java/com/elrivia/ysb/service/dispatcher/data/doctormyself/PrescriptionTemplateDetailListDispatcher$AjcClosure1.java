/*
 * Lets RemoteAspectWeave run the body of PrescriptionTemplateDetailListDispatcher.fun later, as an
 * AspectJ around closure.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrescriptionTemplateDetailListDispatcher$AjcClosure1 extends AroundClosure {
   public PrescriptionTemplateDetailListDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The os argument is unused; slot 0 must hold the dispatcher and slot 1 the join point, the
      // order fun builds them in, or the casts throw.
      PrescriptionTemplateDetailListDispatcher.fun_aroundBody0((PrescriptionTemplateDetailListDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
