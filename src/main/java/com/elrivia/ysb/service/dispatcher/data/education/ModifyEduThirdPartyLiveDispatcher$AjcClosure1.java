/*
 * Carries a ModifyEduThirdPartyLiveDispatcher and its JoinPoint so the remote aspect can run the
 * dispatcher's bubble body later by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyEduThirdPartyLiveDispatcher$AjcClosure1 extends AroundClosure {
   public ModifyEduThirdPartyLiveDispatcher$AjcClosure1(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      // The values are read from the array captured at construction. The run argument is ignored.
      Object[] stored = this.state;
      ModifyEduThirdPartyLiveDispatcher.function_aroundBody0((ModifyEduThirdPartyLiveDispatcher)stored[0], (JoinPoint)stored[1]);
      return null;
   }
}
