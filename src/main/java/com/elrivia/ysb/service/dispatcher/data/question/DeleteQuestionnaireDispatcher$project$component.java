package com.elrivia.ysb.service.dispatcher.data.question;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteQuestionnaireDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteQuestionnaireDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(DeleteQuestionnaireDispatcher target) {
      target.function();
   }

   public String getValue(String actionName) {
      String value = "";
      // Hash then equals, with fall-through to default. Only "function" gives
      // DELETE_QUESTIONNAIRE, other names give the empty string, and null throws
      // NullPointerException.
      switch(actionName.hashCode()) {
      case 1380938712:
         if (actionName.equals("function")) {
            value = "DELETE_QUESTIONNAIRE";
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
      // Both branches leave false, so every name yields false.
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
