/*
 * Carries the EmjoDataDispatcher and join point from function to the remote aspect. run ignores
 * its own argument and passes the captured pair to function_aroundBody0, then returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmjoDataDispatcher$AjcClosure1 extends AroundClosure {
      public EmjoDataDispatcher$AjcClosure1(Object[] args) {
         super(args);
      }
   
      public Object run(Object[] args) {
         Object[] state = this.state;
         EmjoDataDispatcher.function_aroundBody0((EmjoDataDispatcher)state[0], (JoinPoint)state[1]);
         return null;
      }
   }
