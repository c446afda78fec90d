/*
 * Lets the framework drive QueryAwardScoreInfoListDispatcher by method name. callDispatcherMethod
 * invokes function(), and getValue maps "function" to "QUERY_AWARD_SCORE_INFO_LIST", matching the
 * @AopRemote value. getIntercept answers true only for "function", and getIgnoreError answers
 * false for every name.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryAwardScoreInfoListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAwardScoreInfoListDispatcher>, AopRemoteConstraint {

   /**
    * This package-private call works because the component is in the same package as the
    * dispatcher.
    */
   public void callDispatcherMethod(QueryAwardScoreInfoListDispatcher queryAwardScoreInfoListDispatcher) {
      queryAwardScoreInfoListDispatcher.function();
   }

    @Override
   public String getValue(String x) {
      // The hash case selects the branch and equals confirms it. For example, "function" returns
      // "QUERY_AWARD_SCORE_INFO_LIST" and "functions" returns "". A null name throws
      // NullPointerException.
      switch(x.hashCode()) {
      case 1380938712:
         if(!x.equals("function")) {
            break;
         }

         return "QUERY_AWARD_SCORE_INFO_LIST";
      }

      return "";
   }

    @Override
   public boolean getIntercept(String x) {
    boolean intercept = false;

      lookup:
      {
         // Starting from false, only an exact "function" sets intercept; every other string
         // returns false.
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

    @Override
   public boolean getIgnoreError(String s) {
      switch(s.hashCode()) {
      case 1380938712:
         // The boolean from equals is dropped and control falls into default, so the result is
         // false regardless of the name.
         s.equals("function");
      default:
         return false;
      }
   }
}
