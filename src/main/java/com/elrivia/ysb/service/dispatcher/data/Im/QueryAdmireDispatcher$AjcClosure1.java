/*
 * Holds a QueryAdmireDispatcher and its join point as closure state, so that when the remote
 * aspect calls run, function_aroundBody0 executes on them and null is returned.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdmireDispatcher$AjcClosure1 extends AroundClosure {

   public QueryAdmireDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      QueryAdmireDispatcher.function_aroundBody0((QueryAdmireDispatcher)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
