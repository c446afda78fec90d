/*
 * Adapts QueryScoreCertApplyInfoDispatcher to the framework's contracts. callDispatcherMethod runs
 * function. getValue and getIntercept describe function's remote call under the key
 * QUERY_SCORE_CERT_APPLY_INFO. callCustomRemoteErrorMethod routes errors for that same key to
 * errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryScoreCertApplyInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryScoreCertApplyInfoDispatcher>, InjectRemoteErrorConstraint<QueryScoreCertApplyInfoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryScoreCertApplyInfoDispatcher beanInstance) {
        beanInstance.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryScoreCertApplyInfoDispatcher beanInstance, String remoteKey, Object error) {
        // Only QUERY_SCORE_CERT_APPLY_INFO has a handler. Errors under other keys are silently
        // dropped.
        switch (remoteKey) {
            case "QUERY_SCORE_CERT_APPLY_INFO":
            // An error object that is not a BaseVo throws ClassCastException here.
            beanInstance.errorFunction((BaseVo) error);
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
            return "QUERY_SCORE_CERT_APPLY_INFO";
        }
        // Unrecognised method names get an empty string.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
            return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // No cases exist, so this always returns false.
        switch (methodName) {
        }
            return false;
    }
}
