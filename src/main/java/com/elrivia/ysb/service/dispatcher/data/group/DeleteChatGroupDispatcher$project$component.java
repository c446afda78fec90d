/*
 * Connects DeleteChatGroupDispatcher to the framework. callDispatcherMethod runs function. The
 * remote settings give "function" the service "DELETE_CHAT_GROUP_SERV", with interception on and
 * errors not ignored. This class has no custom remote-error hook.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteChatGroupDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteChatGroupDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DeleteChatGroupDispatcher deleteChatGroupDispatcher) {

        deleteChatGroupDispatcher.function();
    }



    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "DELETE_CHAT_GROUP_SERV";
        }
        // For any other method name, the service name is empty and both flags are false.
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
        return false;
    }
}
