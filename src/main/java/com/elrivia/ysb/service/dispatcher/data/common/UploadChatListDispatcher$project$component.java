package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;

public class UploadChatListDispatcher$project$component implements InjectServiceConstraint<UploadChatListDispatcher>,
        InjectDispatcherMethodConstraint<UploadChatListDispatcher>,
        InjectDispatcherMethodBeforeConstraint<UploadChatListDispatcher>, AopRemoteConstraint {
    @Override
    public void autowired(UploadChatListDispatcher dispatcher) {
        // A fresh DAO is created for each dispatcher. stateCopy runs right after creation and
        // before any DAO call, because dispatcherBefore reads queryAll() results back from this
        // dispatcher's state.
        dispatcher.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);
    }

    @Override
    public void callDispatcherMethod(UploadChatListDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public void callDispatcherMethodBefore(UploadChatListDispatcher dispatcher) {
        // Called for the before step, where chatInfoArr is built.
        dispatcher.dispatcherBefore();
    }

    @Override
    public String getValue(String method) {
        // Must mirror the @AopRemote value on function(). Other names get an empty action.
        switch (method) {
            case "function":
                return "UPLOAD_CHAT_LIST";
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
