/*
 * Tells the framework how to treat QueryPubQuestionnaireDetailDispatcher's methods and invokes
 * them on an instance. The name "function" maps to the key QUERY_QUESTIONNAIRE_DETAIL and is
 * intercepted, and remote errors carrying that key are sent to error(BaseVo).
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryPubQuestionnaireDetailDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryPubQuestionnaireDetailDispatcher>, InjectRemoteErrorConstraint<QueryPubQuestionnaireDetailDispatcher>, AopRemoteConstraint {
    @Override
    public String getValue(String methodName) {
        switch(methodName) {
         case "function":
          return "QUERY_QUESTIONNAIRE_DETAIL";
        }
        // Unknown method names return an empty string.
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
        // No case exists, so error ignoring is false for every method name.
        switch(methodName) {
        }
        return bool;
    }
    @Override
    public void callDispatcherMethod(QueryPubQuestionnaireDetailDispatcher target) {
        target.function();
    }
    @Override
    public void callCustomRemoteErrorMethod(QueryPubQuestionnaireDetailDispatcher target, String action, Object params) {
        // Only QUERY_QUESTIONNAIRE_DETAIL is routed; any other action does nothing. The cast needs
        // params to be a BaseVo.
        switch(action) {
         case "QUERY_QUESTIONNAIRE_DETAIL":
          target.error((BaseVo)params);
          break;
        }
    }
}
