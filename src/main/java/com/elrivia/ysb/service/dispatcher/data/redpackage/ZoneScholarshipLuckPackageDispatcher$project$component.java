/*
 * Gives the framework access by name to ZoneScholarshipLuckPackageDispatcher. It can call
 * function(), map "function" to CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE, report that method as
 * intercepted, and send a remote error for that key to errorFunction. Every lookup checks hashCode
 * and then equals, so only the exact string takes the matching branch.
 */
package com.elrivia.ysb.service.dispatcher.data.redpackage;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ZoneScholarshipLuckPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<ZoneScholarshipLuckPackageDispatcher>, InjectRemoteErrorConstraint<ZoneScholarshipLuckPackageDispatcher>, AopRemoteConstraint {
   public ZoneScholarshipLuckPackageDispatcher$project$component() {
   }

   /**
    * Only CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE reaches errorFunction, with value cast to BaseVo.
    * Other keys leave the dispatcher untouched.
    */
   public void callCustomRemoteErrorMethod(ZoneScholarshipLuckPackageDispatcher dispatcher, String key, Object value) {
      byte index = -1;
      switch(key.hashCode()) {
      case -220087835:
         if(key.equals("CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE")) {
            index = 0;
         }
         break;
      default:
      }

      switch(index) {
      case 0:
         dispatcher.errorFunction((BaseVo)value);
      default:
      }
   }

   /**
    * The missing break lets the matched case fall into the inner switch. The result is the remote
    * key for "function" and an empty string otherwise.
    */
   public String getValue(String name) {
      byte index = -1;
      switch(name.hashCode()) {
      case 1380938712:
         if(name.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return "CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE";
         default:
            return "";
         }
      }
   }

   public void callDispatcherMethod(ZoneScholarshipLuckPackageDispatcher dispatcher) {
      dispatcher.function();
   }

   /**
    * Gives false for every name; the computed index is not used.
    */
   public boolean getIgnoreError(String name) {
      byte index = -1;
      switch(name.hashCode()) {
      case 1380938712:
         if(name.equals("function")) {
            index = 0;
         }
         break;
      default:
      }

      return false;
   }

   public boolean getIntercept(String name) {
      byte index = -1;
      switch(name.hashCode()) {
      case 1380938712:
         if(name.equals("function")) {
            index = 0;
         }
         break;
      default:
      }

      switch(index) {
      case 0:
         return true;
      default:
         return false;
      }
   }
}
