/*
 * Closure that the remote aspect calls to run ServMobileValidateDispatcher's real body; it casts
 * the stored dispatcher and join point and passes them to function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServMobileValidateDispatcher$AjcClosure1 extends AroundClosure {
   public ServMobileValidateDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // This uses the state array given to the constructor, not the args passed to run; it returns
      // null because the body is void.
      Object[] state = this.state;
      ServMobileValidateDispatcher.function_aroundBody0((ServMobileValidateDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
