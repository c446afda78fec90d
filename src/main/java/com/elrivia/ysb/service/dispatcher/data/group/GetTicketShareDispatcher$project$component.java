/*
 * Connects GetTicketShareDispatcher to the framework by method and service name.
 * callDispatcherMethod runs function, and callCustomRemoteErrorMethod sends a failed
 * "ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE" call to error. getValue, getIntercept and
 * getIgnoreError give the remote settings for each method name, matching the @AopRemote value on
 * function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class GetTicketShareDispatcher$project$component implements InjectDispatcherMethodConstraint<GetTicketShareDispatcher>, InjectRemoteErrorConstraint<GetTicketShareDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(GetTicketShareDispatcher getTicketShareDispatcher) {

        getTicketShareDispatcher.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(GetTicketShareDispatcher getTicketShareDispatcher, String serviceName, Object error) {
        // Only that service name reaches error, and the cast assumes that the error object is a
        // BaseVo. Other names are ignored.
        switch (serviceName) {
            case "ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE":
                getTicketShareDispatcher.error((BaseVo) error);
                break;
        }
    }



    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE";
        }
        // Any method name other than "function" gets an empty service name.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
        }
        // For unknown names, interception is off.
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
