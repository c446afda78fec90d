/*
 * Gives the framework typed hooks into ModifyEduContentDirectoryDispatcher. callDispatcherMethod
 * starts function. Each lookup, keyed by method name, switches on the hash and confirms the name
 * with equals. This class has no remote error hook, so a failed request is not routed back to the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ModifyEduContentDirectoryDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyEduContentDirectoryDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(ModifyEduContentDirectoryDispatcher dispatcher) {
      dispatcher.function();
   }

   public String getValue(String methodName) {
      boolean unmatched;
      // A hash that matches but fails equals falls through to default and is treated as unmatched.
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
         return "MODIFY_EDU_CONTENT_DIRECTORY_NAME";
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
