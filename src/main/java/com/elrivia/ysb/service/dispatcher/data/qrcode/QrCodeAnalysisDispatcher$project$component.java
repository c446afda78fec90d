package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QrCodeAnalysisDispatcher$project$component implements InjectDispatcherMethodConstraint<QrCodeAnalysisDispatcher>, AopRemoteConstraint, InjectRemoteErrorConstraint<QrCodeAnalysisDispatcher> {

    @Override
    public void callDispatcherMethod(QrCodeAnalysisDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QR_CODE_ANALYSIS" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return "function".equals(methodName);
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }

    @Override
    public void callCustomRemoteErrorMethod(QrCodeAnalysisDispatcher target, String remoteName, Object value) {
        if ("QR_CODE_ANALYSIS".equals(remoteName)) {
            target.error((BaseVo) value);
        }
    }
}
