/*
 * Closure that the remote aspect calls to run ScoreCertApplyDispatcher's real body; it unpacks the
 * dispatcher and join point captured when it was built and passes them to function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScoreCertApplyDispatcher$AjcClosure1 extends AroundClosure {
   public ScoreCertApplyDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // The args passed to run are not read; everything comes from the array given to the
      // constructor, which function() fills as {dispatcher, join point}.
      Object[] state = this.state;
      ScoreCertApplyDispatcher.function_aroundBody0((ScoreCertApplyDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
