/*
 * Answers framework lookups for PrescriptionTemplateDetailListDispatcher by method name and can
 * call its fun method directly. Each lookup switches on the name's hash code and then confirms
 * with equals, so only the exact name "fun" reaches case 0; a null name throws from hashCode.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class PrescriptionTemplateDetailListDispatcher$project$component implements InjectDispatcherMethodConstraint<PrescriptionTemplateDetailListDispatcher>, AopRemoteConstraint {
   public PrescriptionTemplateDetailListDispatcher$project$component() {
   }

   public void callDispatcherMethod(PrescriptionTemplateDetailListDispatcher dispatcher) {
      dispatcher.fun();
   }

   public String getValue(String methodName) {
      byte index = -1;
      switch(methodName.hashCode()) {
      case 101759:
         if (methodName.equals("fun")) {
            index = 0;
         }
         break;
      default:
         ;
      }

      String result;
      switch(index) {
      case 0:
         result = "V10_PRESCRIPTION_TEMPLATE_DETAIL_LIST";
         break;
      default:
         result = "";
      }

      return result;
   }

   /**
    * True only for "fun"; any other name, even one with a matching hash, stays at index -1 and
    * gets false.
    */
   public boolean getIntercept(String methodName) {
      byte index = -1;
      switch(methodName.hashCode()) {
      case 101759:
         if (methodName.equals("fun")) {
            index = 0;
         }
         break;
      default:
         ;
      }

      boolean result;
      switch(index) {
      case 0:
         result = true;
         break;
      default:
         result = false;
      }

      return result;
   }

   public boolean getIgnoreError(String methodName) {
      byte index = -1;
      switch(methodName.hashCode()) {
      case 101759:
         if (methodName.equals("fun")) {
            index = 0;
         }
         break;
      default:
         ;
      }

      boolean result;
      // Case 0 falls through to the default, so every name, "fun" included, gets false.
      switch(index) {
      case 0:
      default:
         result = false;
      }

      return result;
   }
}
