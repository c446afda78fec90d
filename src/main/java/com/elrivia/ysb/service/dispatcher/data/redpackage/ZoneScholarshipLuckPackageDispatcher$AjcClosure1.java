/*
 * Holds a dispatcher and its join point so that the remote aspect can later run the body of
 * function().
 */
package com.elrivia.ysb.service.dispatcher.data.redpackage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoneScholarshipLuckPackageDispatcher$AjcClosure1 extends AroundClosure {
   public ZoneScholarshipLuckPackageDispatcher$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      // state is the array that function() built: index 0 is the dispatcher and index 1 is the
      // join point. The argument is unused.
      Object[] state = this.state;
      ZoneScholarshipLuckPackageDispatcher.function_aroundBody0((ZoneScholarshipLuckPackageDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
