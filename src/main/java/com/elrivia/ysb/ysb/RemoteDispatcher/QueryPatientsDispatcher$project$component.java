/*
 * Per-method table that the framework reads for QueryPatientsDispatcher: it invokes the dispatcher
 * method, routes remote errors to error(), and answers the remote aspect's questions by method
 * name. Only the name "function" is recognised, mapping to key I50_WECHAT_PATIENT_LIST with
 * interception on and error ignoring off; every other name gets the default answer.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryPatientsDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryPatientsDispatcher>, InjectRemoteErrorConstraint<QueryPatientsDispatcher>, AopRemoteConstraint {

    public QueryPatientsDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryPatientsDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryPatientsDispatcher obj, String error, Object e) {
        // Only the I50_WECHAT_PATIENT_LIST key reaches error(); any other key does nothing, and
        // the cast requires the payload to be a BaseVo.
        switch (error) {
            case "I50_WECHAT_PATIENT_LIST":
                obj.error((BaseVo) e);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "I50_WECHAT_PATIENT_LIST";
        }
        // Unknown method names get an empty key, not null.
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
        switch (methodName) {
            case "function":
                return false;
        }
        // Both paths return false, so no method of this dispatcher has its remote errors ignored.
        return false;
    }
}
