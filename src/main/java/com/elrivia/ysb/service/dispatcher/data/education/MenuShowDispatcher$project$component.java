/*
 * Gives the framework typed hooks into MenuShowDispatcher. callDispatcherMethod starts function.
 * getValue, getIntercept and getIgnoreError report, by method name, the remote key, whether to
 * intercept and whether to ignore errors. callCustomRemoteErrorMethod sends a failed
 * QUERY_CHAT_MENU_CONFIG result back to error. Each lookup switches on the string's hash and then
 * confirms the name with equals.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class MenuShowDispatcher$project$component implements InjectDispatcherMethodConstraint<MenuShowDispatcher>, InjectRemoteErrorConstraint<MenuShowDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(MenuShowDispatcher dispatcher) {
      dispatcher.function();
   }

   public void callCustomRemoteErrorMethod(MenuShowDispatcher dispatcher, String key, Object value) {
      boolean unmatched;
      // A hash match alone is not trusted. If equals fails, control falls through into default, so
      // the key counts as unmatched and nothing is called.
      switch(key.hashCode()) {
      case 2107619954:
         if(key.equals("QUERY_CHAT_MENU_CONFIG")) {
            unmatched = false;
            break;
         }
      default:
         unmatched = true;
         break;
      }

      if(!unmatched) {
         // The value is cast to BaseVo, so anything else stored under this key throws
         // ClassCastException.
         dispatcher.error((BaseVo)value);
      }
   }

   public String getValue(String methodName) {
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
         // This key is the same one as the @AopRemote value on function and the key that
         // callCustomRemoteErrorMethod accepts.
         return "QUERY_CHAT_MENU_CONFIG";
      } else {
         // Any other name, including function in a different letter case, gets the empty string.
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

      // Every method name gets false, so errors from function are not marked as ignorable.
      return false;
   }
}
