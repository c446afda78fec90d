/*
 * Answers the framework's per-method questions for CardListDispatcher and calls its methods
 * directly. function() is the dispatcher method and maps to the remote key QUERY_SERV_CARD_LIST.
 * It is intercepted and does not ignore errors. Failures reported under that key are routed to
 * errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CardListDispatcher$project$component implements InjectDispatcherMethodConstraint<CardListDispatcher> ,InjectRemoteErrorConstraint<CardListDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CardListDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(CardListDispatcher target, String RemoteMethodName, Object params) {
        // Only QUERY_SERV_CARD_LIST has a handler, so any other key does nothing. params must be a
        // BaseVo or the cast throws ClassCastException.
        switch (RemoteMethodName) {
            case "QUERY_SERV_CARD_LIST":
                target.errorFunction((BaseVo) params);
                break;

        }

    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_SERV_CARD_LIST";
        }
        // Any method name other than function gets an empty key.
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
        // Both branches return false, so no method name ever ignores errors.
        return false;
    }
}
