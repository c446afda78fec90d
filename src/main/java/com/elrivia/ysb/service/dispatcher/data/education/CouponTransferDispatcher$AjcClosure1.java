/*
 * Carries a coupon-transfer dispatcher and its join point so the remote aspect can run the method
 * body later; run calls the static body.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponTransferDispatcher$AjcClosure1 extends AroundClosure {
   public CouponTransferDispatcher$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 0 must be the dispatcher and index 1 the join point.
      CouponTransferDispatcher.function_aroundBody0((CouponTransferDispatcher)state[0], (JoinPoint)state[1]);
      return null;
   }
}
