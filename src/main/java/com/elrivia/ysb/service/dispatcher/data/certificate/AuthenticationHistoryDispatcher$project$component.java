/*
 * Answers the framework's per-method questions for AuthenticationHistoryDispatcher. It calls
 * function when asked and maps the name "function" to a paging setup, its remote action
 * QUERY_SERV_IDENTITY_HIS_LIST, an intercept flag and an error flag. Each lookup matches the
 * name's hash, confirms it with equals, and picks by index, so other names fall to the default.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class AuthenticationHistoryDispatcher$project$component implements InjectDispatcherMethodConstraint<AuthenticationHistoryDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
   public void callDispatcherMethod(AuthenticationHistoryDispatcher dispatcher) {
      dispatcher.function();
   }

   public PagingEntity getPagingEntity(String methodName) {
      // "function" gets a new PagingEntity on each call, built from the action name with 0 and 20;
      // any other name, including a hash collision, gets null.
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return new PagingEntity("QUERY_SERV_IDENTITY_HIS_LIST", 0, 20);
         default:
            return null;
         }
      }
   }

   public String getValue(String methodName) {
      // Any name other than "function", including a hash collision, returns the empty action; a
      // null name throws from hashCode.
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return "QUERY_SERV_IDENTITY_HIS_LIST";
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
      // Case 0 falls through to default, so this is false for every name.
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
