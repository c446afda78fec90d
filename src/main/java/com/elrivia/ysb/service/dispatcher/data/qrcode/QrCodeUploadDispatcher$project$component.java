package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QrCodeUploadDispatcher$project$component implements InjectDispatcherMethodConstraint<QrCodeUploadDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QrCodeUploadDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QR_CODE_UPLOAD" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return "function".equals(methodName);
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }
}
