/*
 * Keeps a QueryCeduAddedServDispatcher and its join point as state. When the remote aspect calls
 * run, it executes function_aroundBody0 on them and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduAddedServDispatcher$AjcClosure1 extends AroundClosure {

   public QueryCeduAddedServDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      QueryCeduAddedServDispatcher.function_aroundBody0((QueryCeduAddedServDispatcher)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
