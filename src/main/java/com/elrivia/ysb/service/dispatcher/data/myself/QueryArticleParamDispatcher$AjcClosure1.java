/*
 * Holds a QueryArticleParamDispatcher and its join point until the remote aspect calls run() to
 * execute the body of function().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryArticleParamDispatcher$AjcClosure1 extends AroundClosure {
   public QueryArticleParamDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      // run() takes its values from the constructor array, not from its own parameter. The
      // dispatcher must sit at 0 and the join point at 1.
      Object[] args = this.state;
      QueryArticleParamDispatcher.function_aroundBody0((QueryArticleParamDispatcher)args[0], (JoinPoint)args[1]);
      return null;
   }
}
