/*
 * Tells the framework how to treat QueryQuestionnaireRuleDispatcher's methods and calls function()
 * directly on an instance. "function" maps to the key QUERY_QUESTIONNAIRE_RULE_INFO and is
 * intercepted. No error-routing interface is implemented.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryQuestionnaireRuleDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQuestionnaireRuleDispatcher>, AopRemoteConstraint {
    @Override
    public String getValue(String methodName) {
        switch(methodName) {
         case "function":
          return "QUERY_QUESTIONNAIRE_RULE_INFO";
        }
        // Other method names get an empty string.
        return "";
    }
    @Override
    public boolean getIntercept(String methodName) {
        boolean bool = false;
        switch(methodName) {
         case "function":
          bool = true;
          break;
        }
        return bool;
    }
    @Override
    public boolean getIgnoreError(String methodName) {
        boolean bool = false;
        // The switch is empty, so every name returns false.
        switch(methodName) {
        }
        return bool;
    }
    @Override
    public void callDispatcherMethod(QueryQuestionnaireRuleDispatcher target) {
        target.function();
    }
}
