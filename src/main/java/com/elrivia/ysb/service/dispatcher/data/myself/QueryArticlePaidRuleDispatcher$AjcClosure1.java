/*
 * Holds a QueryArticlePaidRuleDispatcher and its join point so that the remote aspect can later
 * run the body of function() through run().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryArticlePaidRuleDispatcher$AjcClosure1 extends AroundClosure {
   public QueryArticlePaidRuleDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      // This reads the array given to the constructor and ignores the run() argument. Slot 0 must
      // be the dispatcher and slot 1 the join point, or the casts throw ClassCastException.
      Object[] args = this.state;
      QueryArticlePaidRuleDispatcher.function_aroundBody0((QueryArticlePaidRuleDispatcher)args[0], (JoinPoint)args[1]);
      return null;
   }
}
