/*
 * Carries a MoveEduContentDirectoryDispatcher and its JoinPoint so the remote aspect can run the
 * dispatcher's bubble body later by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveEduContentDirectoryDispatcher$AjcClosure1 extends AroundClosure {
   public MoveEduContentDirectoryDispatcher$AjcClosure1(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      // The values are read from the array captured at construction. The run argument is not used.
      Object[] stored = this.state;
      MoveEduContentDirectoryDispatcher.function_aroundBody0((MoveEduContentDirectoryDispatcher)stored[0], (JoinPoint)stored[1]);
      return null;
   }
}
