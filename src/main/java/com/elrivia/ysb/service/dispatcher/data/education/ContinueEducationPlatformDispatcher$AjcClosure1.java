/*
 * Carries a platform dispatcher and its join point so the remote aspect can run the method body
 * later; run calls the static body with the saved state.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContinueEducationPlatformDispatcher$AjcClosure1 extends AroundClosure {
   public ContinueEducationPlatformDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 0 must hold the dispatcher and index 1 the join point, as function() packs them.
      ContinueEducationPlatformDispatcher.function_aroundBody0((ContinueEducationPlatformDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
