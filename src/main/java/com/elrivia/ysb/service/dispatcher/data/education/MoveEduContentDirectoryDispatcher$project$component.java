/*
 * Gives the framework typed hooks into MoveEduContentDirectoryDispatcher. callDispatcherMethod
 * starts function. Each lookup, keyed by method name, switches on the hash and then confirms the
 * name with equals. No remote error hook is provided, so failures are not routed back to the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class MoveEduContentDirectoryDispatcher$project$component implements InjectDispatcherMethodConstraint<MoveEduContentDirectoryDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(MoveEduContentDirectoryDispatcher dispatcher) {
      dispatcher.function();
   }

   public String getValue(String methodName) {
      boolean unmatched;
      // A hash that matches but fails equals falls through into default and is treated as
      // unmatched.
      switch(methodName.hashCode()) {
      case 1380938712:
         if(methodName.equals("function")) {
            unmatched = false;
            break;
         }
      default:
         unmatched = true;
      }

      if(!unmatched) {
         // This is the same key as the @AopRemote value on function.
         return "MOVE_EDU_CONTENT_DIRECTORY";
      } else {
         // Any name other than exactly function gets the empty string.
         return "";
      }
   }

   public boolean getIntercept(String methodName) {
      boolean unmatched;
      switch(methodName.hashCode()) {
      case 1380938712:
         if(methodName.equals("function")) {
            unmatched = false;
            break;
         }
      default:
         unmatched = true;
      }

      if(!unmatched) {
         return true;
      } else {
         return false;
      }
   }

   public boolean getIgnoreError(String methodName) {
      boolean unmatched;
      switch(methodName.hashCode()) {
      case 1380938712:
         if(methodName.equals("function")) {
            unmatched = false;
            break;
         }
      default:
         unmatched = true;
      }

      // Every method name gets false, whether or not it matched.
      return false;
   }
}
