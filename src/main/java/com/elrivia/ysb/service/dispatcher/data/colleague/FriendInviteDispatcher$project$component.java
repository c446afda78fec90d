/*
 * Lets the framework look up FriendInviteDispatcher's annotated methods by name.
 * callDispatcherMethod starts the request, callCustomRemoteErrorMethod sends "INVITE_OPER" error
 * payloads to errorFunction, and the get methods give "function" its remote key and flags.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class FriendInviteDispatcher$project$component implements InjectDispatcherMethodConstraint<FriendInviteDispatcher>,InjectRemoteErrorConstraint<FriendInviteDispatcher>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(FriendInviteDispatcher __bean){
        __bean.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(FriendInviteDispatcher __bean,String event,Object __arg){
    switch (event){
        // Only "INVITE_OPER" is handled. Any other event is dropped silently, and a payload that
        // is not a BaseVo fails the cast.
        case "INVITE_OPER":__bean.errorFunction((BaseVo)__arg);break;
        }
    }

    @Override
    public String getValue(String methodName){
    switch (methodName){
        case "function":return "INVITE_OPER";
        }

    // Any name but "function" gets the empty string.
    return "";
    }

    @Override
    public boolean getIntercept(String methodName){
    switch (methodName){
        case "function":return true;
        }

    // Only "function" is intercepted.
    return false;
    }

    @Override
    public boolean getIgnoreError(String methodName){
    switch (methodName){
        case "function":return false;
        }

    // Every name yields false.
    return false;
    }
}
