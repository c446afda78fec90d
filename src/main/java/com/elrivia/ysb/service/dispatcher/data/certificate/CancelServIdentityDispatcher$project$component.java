/*
 * Answers the framework's per-method questions for CancelServIdentityDispatcher. It calls function
 * when asked and maps the name "function" to the remote action CANCEL_SERV_IDENTITY, an intercept
 * flag and an error flag. Each lookup matches the hash, confirms it with equals, and picks by
 * index.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancelServIdentityDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelServIdentityDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(CancelServIdentityDispatcher dispatcher) {
      dispatcher.function();
   }

   public String getValue(String methodName) {
      // Every other name, including one with a colliding hash, gets the empty string; a null name
      // throws from hashCode.
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return "CANCEL_SERV_IDENTITY";
         default:
            return "";
         }
      }
   }

   public boolean getIntercept(String methodName) {
      // Only "function" is intercepted.
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return true;
         default:
            return false;
         }
      }
   }

   public boolean getIgnoreError(String methodName) {
      // Case 0 falls through to default, so errors are ignored for no name.
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
         default:
            return false;
         }
      }
   }
}
