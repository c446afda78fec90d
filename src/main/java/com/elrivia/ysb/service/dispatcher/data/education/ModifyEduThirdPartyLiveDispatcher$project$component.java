/*
 * Gives the framework typed hooks into ModifyEduThirdPartyLiveDispatcher. callDispatcherMethod
 * starts function. getValue, getIntercept and getIgnoreError answer by method name.
 * callCustomRemoteErrorMethod passes a failed MODIFY_EDU_THIRD_PARTY_LIVE_INFO result to error,
 * which shows a toast and records the result in state. Each lookup switches on the hash and
 * confirms with equals.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ModifyEduThirdPartyLiveDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyEduThirdPartyLiveDispatcher>, InjectRemoteErrorConstraint<ModifyEduThirdPartyLiveDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(ModifyEduThirdPartyLiveDispatcher dispatcher) {
      dispatcher.function();
   }

   public void callCustomRemoteErrorMethod(ModifyEduThirdPartyLiveDispatcher dispatcher, String key, Object value) {
      boolean unmatched;
      // If the hash matches but equals fails, control falls through into default, so the key is
      // unmatched and error is not called.
      switch(key.hashCode()) {
      case -1532445758:
         if(key.equals("MODIFY_EDU_THIRD_PARTY_LIVE_INFO")) {
            unmatched = false;
            break;
         }
      default:
         unmatched = true;
         break;
      }

      if(!unmatched) {
         // The value must be a BaseVo, or the cast throws ClassCastException before error runs.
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
         // This key matches the @AopRemote and @InjectRemoteError values on the dispatcher.
         return "MODIFY_EDU_THIRD_PARTY_LIVE_INFO";
      } else {
         // Any other method name gets the empty string.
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

      // Only the exact name function is intercepted.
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

      // Every method name gets false, so failures are not ignored and can reach
      // callCustomRemoteErrorMethod.
      return false;
   }
}
