package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeStateDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeStateDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ChangeStateDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "CHAT_MESSAGE_SYNC_STATE_CHANGE" : "";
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
