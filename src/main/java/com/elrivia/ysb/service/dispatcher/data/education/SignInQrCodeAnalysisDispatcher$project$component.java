/*
 * Tells the framework how to drive SignInQrCodeAnalysisDispatcher by method name: it triggers
 * function(), gives function the key EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS with
 * interception on, and routes errors under that key to error(BaseVo).
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

@SuppressWarnings("unused")
public class SignInQrCodeAnalysisDispatcher$project$component implements InjectDispatcherMethodConstraint<SignInQrCodeAnalysisDispatcher>, InjectRemoteErrorConstraint<SignInQrCodeAnalysisDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(SignInQrCodeAnalysisDispatcher self) {
        self.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(SignInQrCodeAnalysisDispatcher self, String value, Object erro) {
        // Only that key reaches error; erro must be a BaseVo, and a null value makes the switch
        // throw NullPointerException.
        switch (value) {
            case "EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS":
                self.error((BaseVo) erro);
        }
    }

    @Override
    public String getValue(String method) {
        switch (method) {
            case "function":
                return "EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS";
            default:
                // Methods other than function get an empty key.
                return "";
        }
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String method) {
        switch (method) {
            case "function":
                // Errors are never ignored, because every name yields false.
                return false;
        }
        return false;
    }

}
