/*
 * Gives the framework access by name to ZoneScholarshipPackageRuleDispatcher. It can call
 * function(), map "function" to QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE, and mark that method as
 * intercepted. It implements no remote-error interface, so no custom error handler is routed
 * through it.
 */
package com.elrivia.ysb.service.dispatcher.data.redpackage;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ZoneScholarshipPackageRuleDispatcher$project$component implements InjectDispatcherMethodConstraint<ZoneScholarshipPackageRuleDispatcher>, AopRemoteConstraint {
   public ZoneScholarshipPackageRuleDispatcher$project$component() {
   }

   public void callDispatcherMethod(ZoneScholarshipPackageRuleDispatcher dispatcher) {
      dispatcher.function();
   }

   /**
    * Returns false for every name.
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

   /**
    * Without a break, the matched case drops into the inner switch. "function" maps to the remote
    * key, and any other name maps to an empty string.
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
            return "QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE";
         default:
            return "";
         }
      }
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
