/*
 * Holds a dispatcher and its join point so that the remote aspect can later run the body of
 * function().
 */
package com.elrivia.ysb.service.dispatcher.data.redpackage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoneScholarshipPackageRuleDispatcher$AjcClosure1 extends AroundClosure {
   public ZoneScholarshipPackageRuleDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      // state is the array that function() built: the dispatcher first, then the join point. run
      // always returns null.
      Object[] state = this.state;
      ZoneScholarshipPackageRuleDispatcher.function_aroundBody0((ZoneScholarshipPackageRuleDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
