/*
 * Holds the dispatcher and join point captured when EduTranserArgeeDispatcher.function is called,
 * so that the remote aspect can later run the real body through run.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduTranserArgeeDispatcher$AjcClosure1 extends AroundClosure {
      public EduTranserArgeeDispatcher$AjcClosure1(Object[] args) {
         super(args);
      }
   
      public Object run(Object[] args) {
         Object[] state = this.state;
         EduTranserArgeeDispatcher.function_aroundBody0((EduTranserArgeeDispatcher)state[0], (JoinPoint)state[1]);
         return null;
      }
   }
