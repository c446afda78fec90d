/*
 * Gives the framework, by method name, the settings for ZoneSpreadDispatcher: function maps to
 * remote key ZONE_SPREAD, is intercepted by the remote aspect and does not ignore errors.
 * callDispatcherMethod is the entry that calls function.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ZoneSpreadDispatcher$project$component implements InjectDispatcherMethodConstraint<ZoneSpreadDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(ZoneSpreadDispatcher obj) {
      obj.function();
   }

   public String getValue(String method) {
      String value = "";
      byte index = -1;
      // No break after the hash case, so control reaches default, where only index 0, meaning the
      // exact name "function", yields ZONE_SPREAD; other names return the empty string.
      switch(method.hashCode()) {
      case 1380938712:
         if(method.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            value = "ZONE_SPREAD";
         default:
            return value;
         }
      }
   }

   public boolean getIntercept(String method) {
      // Cleared for any name other than "function", so only that method is intercepted.
      boolean intercept = true;
      byte index = -1;
      switch(method.hashCode()) {
      case 1380938712:
         if(method.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            break;
         default:
            intercept = false;
         }
         return intercept;
      }
   }

   public boolean getIgnoreError(String method) {
      // Both branches return false, so errors are never ignored.
      byte index = -1;
      switch(method.hashCode()) {
      case 1380938712:
         if(method.equals("function")) {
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
