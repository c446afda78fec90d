/*
 * Holds a QueryAuthHelpServDispathcer and its join point so that run() can execute the body of
 * function() when the remote aspect calls it.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAuthHelpServDispathcer$AjcClosure1 extends AroundClosure {
   public QueryAuthHelpServDispathcer$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      // The arguments come from the constructor array, with the dispatcher at index 0 and the join
      // point at index 1. The run() parameter is not read.
      Object[] args = this.state;
      QueryAuthHelpServDispathcer.function_aroundBody0((QueryAuthHelpServDispathcer)args[0], (JoinPoint)args[1]);
      return null;
   }
}
