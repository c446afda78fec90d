package com.elrivia.ysb.service.dispatcher.data.question;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QuerySearchQuestionnaireListDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchQuestionnaireListDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(QuerySearchQuestionnaireListDispatcher target) {
      target.function();
   }

   public String getValue(String actionName) {
      String value = "";
      // Hash then equals, with fall-through to default. Only "function" gives the action name, and
      // other names give the empty string.
      switch(actionName.hashCode()) {
      case 1380938712:
         if (actionName.equals("function")) {
            value = "QUERY_QUESTIONNAIRE_LIST";
         }
      default:
         return value;
      }
   }

   public boolean getIntercept(String actionName) {
      boolean intercept = false;
      switch(actionName.hashCode()) {
      case 1380938712:
         if (actionName.equals("function")) {
            intercept = true;
         }
      default:
         return intercept;
      }
   }

   public boolean getIgnoreError(String actionName) {
      boolean ignoreError = false;
      // Every name yields false.
      switch(actionName.hashCode()) {
      case 1380938712:
         if (actionName.equals("function")) {
            ignoreError = false;
         }
      default:
         return ignoreError;
      }
   }
}
