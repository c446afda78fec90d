package com.elrivia.ysb.service.dispatcher.data.question;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryQuestionnaireListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQuestionnaireListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
   public void callDispatcherMethod(QueryQuestionnaireListDispatcher target) {
      target.function();
   }

   /**
    * Only "function" gets a new PagingEntity built from QUERY_QUESTIONNAIRE_LIST, 0 and 20. Every
    * other name returns null, so callers must handle null. A new object is created on each call.
    */
   public PagingEntity getPagingEntity(String actionName) {
      PagingEntity pagingEntity = null;
      switch(actionName.hashCode()) {
      case 1380938712:
         if (actionName.equals("function")) {
            pagingEntity = new PagingEntity("QUERY_QUESTIONNAIRE_LIST", 0, 20);
         }
      default:
         return pagingEntity;
      }
   }

   public String getValue(String actionName) {
      String value = "";
      // Falls through to default, so names other than "function" yield the empty string. A null
      // name throws NullPointerException at hashCode.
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
      // Both paths leave false, so every name yields false.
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
