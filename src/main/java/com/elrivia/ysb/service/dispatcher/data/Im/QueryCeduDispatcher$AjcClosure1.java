/*
 * Keeps a QueryCeduDispatcher and its join point as state. When the remote aspect calls run, it
 * executes function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduDispatcher$AjcClosure1 extends AroundClosure {

   public QueryCeduDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      QueryCeduDispatcher.function_aroundBody0((QueryCeduDispatcher)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
