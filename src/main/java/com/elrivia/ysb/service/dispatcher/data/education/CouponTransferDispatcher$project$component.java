/*
 * Answers per-method lookups for the coupon-transfer dispatcher by method name: for "function" it
 * gives the remote key ACADEMIC_CONFERENCE_TICKET_TRANSFER with interception on. Other names get
 * an empty key and no interception, and callDispatcherMethod invokes function().
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CouponTransferDispatcher$project$component implements InjectDispatcherMethodConstraint<CouponTransferDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(CouponTransferDispatcher dispatcher) {
      dispatcher.function();
   }

   public String getValue(String name) {
      byte index;
      // The hash case narrows the match and equals decides; a non-matching name ends at index -1.
      switch(name.hashCode()) {
      case 1380938712:
         if (name.equals("function")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      return index != 0 ? "" : "ACADEMIC_CONFERENCE_TICKET_TRANSFER";
   }

   public boolean getIntercept(String name) {
      boolean intercept = true;
      byte index;
      switch(name.hashCode()) {
      case 1380938712:
         if (name.equals("function")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      return index == 0 ? intercept : false;
   }

   /**
    * Always false: the equals result is discarded and the case falls through to default.
    */
   public boolean getIgnoreError(String name) {
      switch(name.hashCode()) {
      case 1380938712:
         name.equals("function");
      default:
         return false;
      }
   }
}
