/*
 * Lets the framework drive QueryArticlePaidRuleDispatcher by method name without reflection.
 * callDispatcherMethod calls function(), and the three lookups recognise only the name "function".
 * The key that getValue returns is the same string as the @AopRemote value on function().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryArticlePaidRuleDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryArticlePaidRuleDispatcher>, AopRemoteConstraint {

   public void callDispatcherMethod(QueryArticlePaidRuleDispatcher dispatcher) {
      dispatcher.function();
   }

   public String getValue(String s) {
      // The hash picks the case and equals confirms it, so a different string with the same hash
      // falls through to the empty result. A null name throws NullPointerException at hashCode().
      switch(s.hashCode()) {
      case 1380938712:
         if(!s.equals("function")) {
            break;
         }

         return "QUERY_ARTICLE_PAID_RULE";
      }

      return "";
   }

   public boolean getIntercept(String s) {
    boolean intercept = false;

      lookup:
      {
         // intercept starts false and becomes true only for "function". For example, "function"
         // returns true and "bubble" returns false, whichever return is reached.
         switch(s.hashCode()) {
         case 1380938712:
            if(!s.equals("function")) {
               break lookup;
            }

          intercept = true;
         }

         return intercept;
      }

      return intercept;
   }

   public boolean getIgnoreError(String s) {
      switch(s.hashCode()) {
      case 1380938712:
         // The equals result is discarded and the case falls into default, so every name,
         // "function" included, returns false.
         s.equals("function");
      default:
         return false;
      }
   }
}
