/*
 * Keeps the ExitGroupDispatcher and join point captured by function. When the remote aspect calls
 * run, it passes them to function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitGroupDispatcher$AjcClosure1 extends AroundClosure {
      public ExitGroupDispatcher$AjcClosure1(Object[] args) {
         super(args);
      }
   
      public Object run(Object[] args) {
         Object[] state = this.state;
         ExitGroupDispatcher.function_aroundBody0((ExitGroupDispatcher)state[0], (JoinPoint)state[1]);
         return null;
      }
   }
