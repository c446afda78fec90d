/*
 * Holds a QueryAwardScoreInfoDispatcher and its join point so that the remote aspect can execute
 * the body of function() by calling run().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAwardScoreInfoDispatcher$AjcClosure1 extends AroundClosure {
   public QueryAwardScoreInfoDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      // The constructor's array supplies the arguments: the dispatcher at 0 and the join point at
      // 1. The run() parameter is left unread.
      Object[] args = this.state;
      QueryAwardScoreInfoDispatcher.function_aroundBody0((QueryAwardScoreInfoDispatcher)args[0], (JoinPoint)args[1]);
      return null;
   }
}
