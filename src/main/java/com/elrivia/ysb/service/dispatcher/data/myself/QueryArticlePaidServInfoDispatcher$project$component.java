/*
 * Gives the framework name-based access to QueryArticlePaidServInfoDispatcher.
 * callDispatcherMethod invokes function(), and the lookups only know "function". The key that
 * getValue returns, "QUERY_ARTICLE_PAID_SERV_INFO", is the same as the @AopRemote value on
 * function().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryArticlePaidServInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryArticlePaidServInfoDispatcher>, AopRemoteConstraint {

   public void callDispatcherMethod(QueryArticlePaidServInfoDispatcher queryArticlePaidServInfoDispatcher) {
      queryArticlePaidServInfoDispatcher.function();
   }

   public String getValue(String x) {
      // A hash match alone is not enough: equals must also hold, otherwise control falls to the
      // empty-string return. A null argument fails with NullPointerException before the switch.
      switch(x.hashCode()) {
      case 1380938712:
         if(!x.equals("function")) {
            break;
         }

         return "QUERY_ARTICLE_PAID_SERV_INFO";
      }

      return "";
   }

   public boolean getIntercept(String x) {
    boolean intercept = false;

      lookup:
      {
         // A false start value means any name other than "function" returns false. Only an exact
         // "function" sets intercept to true before the return.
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
         // This comparison's result is never used and control falls into default, so the answer is
         // false for every name.
         s.equals("function");
      default:
         return false;
      }
   }
}
