/*
 * Answers the framework's per-method questions for RequestTokenDispatcher. It calls the before
 * hook and the main method when asked, and maps the method name "function" to its remote action
 * APPLY_TOKEN, an intercept flag and an error flag. Each lookup matches the name's hash, confirms
 * it with equals, and then picks a result by index.
 */
package com.elrivia.ysb.service.dispatcher.data.base;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class RequestTokenDispatcher$project$component implements InjectDispatcherMethodConstraint<RequestTokenDispatcher>, InjectDispatcherMethodBeforeConstraint<RequestTokenDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(RequestTokenDispatcher dispatcher) {
      dispatcher.function();
   }

   public void callDispatcherMethodBefore(RequestTokenDispatcher dispatcher) {
      dispatcher.before();
   }

   public String getValue(String methodName) {
      // Index stays -1 for every name except "function", including a name whose hash collides, so
      // those names get an empty action; a null name throws NullPointerException from hashCode.
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return "APPLY_TOKEN";
         default:
            return "";
         }
      }
   }

   public boolean getIntercept(String methodName) {
      // Only "function" is intercepted; any other name returns false.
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
      // Case 0 falls through to default, so this returns false for every name.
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
