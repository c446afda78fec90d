/*
 * Lets the framework drive CEduRecordingNoticeDispatcher by method name. It calls function, routes
 * errors for the CEDU_RECORDING_NOTICE node to errorFunction, and answers the remote aspect's
 * per-method questions: which node key applies, whether to intercept, and whether to ignore
 * errors.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CEduRecordingNoticeDispatcher$project$component implements InjectDispatcherMethodConstraint<CEduRecordingNoticeDispatcher>, InjectRemoteErrorConstraint<CEduRecordingNoticeDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CEduRecordingNoticeDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(CEduRecordingNoticeDispatcher dispatcher,String nodeName, Object throwable) {
        // Only the CEDU_RECORDING_NOTICE node is routed; other names fall through silently. A null
        // nodeName throws NullPointerException, and the cast requires the error object to be a
        // BaseVo.
        switch (nodeName) {
            case "CEDU_RECORDING_NOTICE":
                dispatcher.errorFunction((BaseVo) throwable);
                break;
        }
    }

    @Override
    public String getValue(String sourceMethodName) {
        // Mirrors the @AopRemote key on function; any other method name gets an empty string.
        switch (sourceMethodName) {
            case "function":
                return "CEDU_RECORDING_NOTICE";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String sourceMethodName) {
        // Only function is marked for interception by the remote aspect.
        switch (sourceMethodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String sourceMethodName) {
        // Both branches return false, so errors are never ignored for any method.
        switch (sourceMethodName) {
            case "function":
                return false;
        }
        return false;
    }
}
