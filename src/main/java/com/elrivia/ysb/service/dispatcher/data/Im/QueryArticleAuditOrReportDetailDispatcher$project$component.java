/*
 * Gives the framework its lookups for QueryArticleAuditOrReportDetailDispatcher.
 * callDispatcherMethod enters function, and each remote key, interception flag and error flag is
 * resolved from a method name. Only queryArticleAuditDetail and queryArticleReportDetail are
 * recognised. This class declares no paging or custom error lookup.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryArticleAuditOrReportDetailDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryArticleAuditOrReportDetailDispatcher>, AopRemoteConstraint {

   public void callDispatcherMethod(QueryArticleAuditOrReportDetailDispatcher t) {
      t.function();
   }

   public String getValue(String s) {
      byte bgenSwitchIndex = -1;
      // The hash only narrows the candidates, and equals confirms the match. A name that matches
      // neither keeps index -1.
      switch(s.hashCode()) {
      case -508000226:
         if(s.equals("queryArticleAuditDetail")) {
            bgenSwitchIndex = 0;
         }
         break;
      case 1496526035:
         if(s.equals("queryArticleReportDetail")) {
            bgenSwitchIndex = 1;
         }
      }

      // For example, queryArticleReportDetail reaches index 1 and returns the report key, while
      // function reaches the default and gets an empty string.
      switch(bgenSwitchIndex) {
      case 0:
         return "QUERY_INTERACTION_ARTICLE_DISSEMINATE_AUDIT_INFO";
      case 1:
         return "QUERY_INTERACTION_ARTICLE_DISSEMINATE_REPORT_INFO";
      default:
         return "";
      }
   }

   public boolean getIntercept(String s) {
      byte bgenSwitchIndex = -1;
      switch(s.hashCode()) {
      case -508000226:
         if(s.equals("queryArticleAuditDetail")) {
            bgenSwitchIndex = 0;
         }
         break;
      case 1496526035:
         if(s.equals("queryArticleReportDetail")) {
            bgenSwitchIndex = 1;
         }
      }

      boolean intercept;
      // Both remote methods are intercepted. Any other name, function included, is not.
      switch(bgenSwitchIndex) {
      case 0:
      case 1:
         intercept = true;
         break;
      default:
         intercept = false;
      }

      return intercept;
   }

   public boolean getIgnoreError(String s) {
      byte bgenSwitchIndex = -1;
      switch(s.hashCode()) {
      case -508000226:
         if(s.equals("queryArticleAuditDetail")) {
            bgenSwitchIndex = 0;
         }
         break;
      case 1496526035:
         if(s.equals("queryArticleReportDetail")) {
            bgenSwitchIndex = 1;
         }
      }

      // The error flag is false for every name, matched or not.
      switch(bgenSwitchIndex) {
      default:
         return false;
      }
   }
}
