/*
 * Lets the framework look up InviteIdentityBookListDispatcher's methods by name.
 * callDispatcherMethod starts the request, callCustomRemoteErrorMethod routes
 * "QUERY_SERV_INVITE_IDENTITY_BOOK_LIST" errors to errorFunction, and the get methods give
 * "function" its remote key and flags.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class InviteIdentityBookListDispatcher$project$component implements InjectDispatcherMethodConstraint<InviteIdentityBookListDispatcher>,InjectRemoteErrorConstraint<InviteIdentityBookListDispatcher>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(InviteIdentityBookListDispatcher __bean){
        __bean.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(InviteIdentityBookListDispatcher __bean,String event,Object __arg){
    switch (event){
        // Only this event is routed. Others do nothing, and a payload that is not a BaseVo fails
        // the cast.
        case "QUERY_SERV_INVITE_IDENTITY_BOOK_LIST":__bean.errorFunction((BaseVo)__arg);break;
        }
    }

    @Override
    public String getValue(String methodName){
    switch (methodName){
        case "function":return "QUERY_SERV_INVITE_IDENTITY_BOOK_LIST";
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

    // Every name yields false, so errors are not ignored.
    return false;
    }
}
