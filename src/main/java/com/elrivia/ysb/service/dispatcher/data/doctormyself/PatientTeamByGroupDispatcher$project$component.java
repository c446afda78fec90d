/*
 * Answers framework lookups for PatientTeamByGroupDispatcher by method name and can call its
 * function method directly. Each lookup switches on the name's hash code and then confirms with
 * equals, so only the exact name "function" reaches case 0; a null name throws from hashCode.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class PatientTeamByGroupDispatcher$project$component implements InjectDispatcherMethodConstraint<PatientTeamByGroupDispatcher>, AopRemoteConstraint {
   public PatientTeamByGroupDispatcher$project$component() {
   }

   public void callDispatcherMethod(PatientTeamByGroupDispatcher dispatcher) {
      dispatcher.function();
   }

   public String getValue(String methodName) {
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
         break;
      default:
         ;
      }

      String result;
      switch(index) {
      case 0:
         result = "G22_MEDIATINU_PATIENT_LIST";
         break;
      default:
         result = "";
      }

      return result;
   }

   /**
    * True only for "function"; any other name, even one with a matching hash, stays at index -1
    * and gets false.
    */
   public boolean getIntercept(String methodName) {
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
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
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
         break;
      default:
         ;
      }

      boolean result;
      // Case 0 falls through to the default, so every name, "function" included, gets false.
      switch(index) {
      case 0:
      default:
         result = false;
      }

      return result;
   }
}
