/*
 * Holds a MenuShowDispatcher and its JoinPoint so the remote aspect can later run the dispatcher's
 * bubble body through run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MenuShowDispatcher$AjcClosure1 extends AroundClosure {
   public MenuShowDispatcher$AjcClosure1(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      // The values come from the array captured at construction. The run argument is ignored.
      Object[] stored = this.state;
      MenuShowDispatcher.function_aroundBody0((MenuShowDispatcher)stored[0], (JoinPoint)stored[1]);
      return null;
   }
}
