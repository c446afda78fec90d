package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryStateDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryStateDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(QueryStateDispatcher target) {
      target.function();
   }

   public String getValue(String actionName) {
      String value = "";
      // The name is matched by hash and then by equals, and the case falls through to default. So
      // only "function" yields the action name, any other name returns the empty string, and a
      // null name throws NullPointerException.
      switch(actionName.hashCode()) {
      case 1380938712:
         if (actionName.equals("function")) {
            value = "QUERY_CHAT_MESSAGE_SYNC_STATE";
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
