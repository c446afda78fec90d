/*
 * Gives the framework name-keyed access to QueryAwardScoreInfoDispatcher. callDispatcherMethod
 * calls function(), and getValue maps "function" to "QUERY_AWARD_SCORE_INFO", the same key as the
 * @AopRemote annotation. getIntercept is true only for "function", and getIgnoreError is false for
 * every name.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryAwardScoreInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAwardScoreInfoDispatcher>, AopRemoteConstraint {

   public void callDispatcherMethod(QueryAwardScoreInfoDispatcher queryAwardScoreInfoDispatcher) {
      queryAwardScoreInfoDispatcher.function();
   }

   public String getValue(String x) {
      // For the empty-string result, a name must fail either the hash case or the equals check.
      // "function" returns "QUERY_AWARD_SCORE_INFO". A null name throws NullPointerException.
      switch(x.hashCode()) {
      case 1380938712:
         if(!x.equals("function")) {
            break;
         }

         return "QUERY_AWARD_SCORE_INFO";
      }

      return "";
   }

   public boolean getIntercept(String x) {
    boolean intercept = false;

      lookup:
      {
         // intercept starts false and only the exact string "function" turns it true before either
         // return.
         switch(x.hashCode()) {
         case 1380938712:
            if(!x.equals("function")) {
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
         // This result is unused and the case drops into default, which returns false for all
         // names.
         s.equals("function");
      default:
         return false;
      }
   }
}
