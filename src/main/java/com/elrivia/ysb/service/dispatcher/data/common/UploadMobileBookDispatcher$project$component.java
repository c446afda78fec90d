package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Wires the dispatch step, the before-step and remote-error routing for MOBILE_BOOK_UPLOAD.
 */
public class UploadMobileBookDispatcher$project$component
        implements InjectDispatcherMethodConstraint<UploadMobileBookDispatcher>,
        InjectDispatcherMethodBeforeConstraint<UploadMobileBookDispatcher>,
        InjectRemoteErrorConstraint<UploadMobileBookDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(UploadMobileBookDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public void callDispatcherMethodBefore(UploadMobileBookDispatcher dispatcher) {
        // functionBefore only starts the permission request. Contacts are collected inside its
        // listener.
        dispatcher.functionBefore();
    }

    @Override
    public void callCustomRemoteErrorMethod(UploadMobileBookDispatcher dispatcher, String action, Object data) {
        // Error data is cast to BaseVo, and other action names are ignored.
        switch (action) {
            case "MOBILE_BOOK_UPLOAD":
                dispatcher.remoteError((BaseVo) data);
                break;
            default:
                break;
        }
    }

    @Override
    public String getValue(String method) {
        // Keep this equal to the @AopRemote and @InjectRemoteError values.
        switch (method) {
            case "function":
                return "MOBILE_BOOK_UPLOAD";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String method) {
        // Both branches return false, so errors are not ignored.
        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
