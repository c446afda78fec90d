package com.elrivia.ysb.service.dispatcher.data.question;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryQuestionnaireSendAuthDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQuestionnaireSendAuthDispatcher>, InjectRemoteErrorConstraint<QueryQuestionnaireSendAuthDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(QueryQuestionnaireSendAuthDispatcher target) {
      target.function();
   }

   public void callCustomRemoteErrorMethod(QueryQuestionnaireSendAuthDispatcher target, String resultCode, Object t) {
      // Only the result code QUERY_QUESTIONNAIRE_SEND_AUTH reaches errorFunction, and any other
      // code does nothing. A null code throws NullPointerException. A t that is neither null nor a
      // BaseVo throws ClassCastException at the cast.
      switch(resultCode.hashCode()) {
      case -43302484:
         if (resultCode.equals("QUERY_QUESTIONNAIRE_SEND_AUTH")) {
            target.errorFunction((BaseVo)t);
         }
      default:
      }
   }

   public String getValue(String actionName) {
      String value = "";
      // Falls through to default, so only "function" yields the action name and anything else
      // gives the empty string.
      switch(actionName.hashCode()) {
      case 1380938712:
         if (actionName.equals("function")) {
            value = "QUERY_QUESTIONNAIRE_SEND_AUTH";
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
