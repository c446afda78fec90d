/*
 * Carries a ModifyEduContentDirectoryDispatcher and its JoinPoint so the remote aspect can run the
 * dispatcher's bubble body later by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyEduContentDirectoryDispatcher$AjcClosure1 extends AroundClosure {
   public ModifyEduContentDirectoryDispatcher$AjcClosure1(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      // The values are read from the array captured at construction. The run argument is not used.
      Object[] stored = this.state;
      ModifyEduContentDirectoryDispatcher.function_aroundBody0((ModifyEduContentDirectoryDispatcher)stored[0], (JoinPoint)stored[1]);
      return null;
   }
}
