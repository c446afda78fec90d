/*
 * Lets the framework drive AddChatGroupServDispatcher. callDispatcherMethod runs function, and
 * callCustomRemoteErrorMethod passes an ADD_CHAT_GROUP_SERV error payload to errorFunction. The
 * three getters report, for each method name, the remote token, whether the call is intercepted
 * and whether its errors are ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AddChatGroupServDispatcher$project$component implements InjectDispatcherMethodConstraint<AddChatGroupServDispatcher>,
        InjectRemoteErrorConstraint<AddChatGroupServDispatcher>,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(AddChatGroupServDispatcher component) {
        component.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(AddChatGroupServDispatcher component, String token, Object object) {
        // A null token throws NullPointerException from the string switch. Any token other than
        // ADD_CHAT_GROUP_SERV is silently dropped, and a payload that is not a BaseVo throws
        // ClassCastException.
        switch (token) {
            case "ADD_CHAT_GROUP_SERV":
                component.errorFunction((BaseVo) object);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        // Only "function" maps to a token; every other name gets the empty string.
        String ret = "";
        switch (methodName) {
            case "function":
                ret = "ADD_CHAT_GROUP_SERV";
                break;
        }
        return ret;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean ret = false;
        switch (methodName) {
            case "function":
                ret = true;
                break;
        }
        return ret;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // No case changes ret, so errors are ignored for no method.
        boolean ret = false;
        switch (methodName) {
            case "function":
                break;
        }
        return ret;
    }
}
