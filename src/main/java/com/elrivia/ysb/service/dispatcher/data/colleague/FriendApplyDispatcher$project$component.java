/*
 * Lets the framework look up FriendApplyDispatcher's annotated methods by name.
 * callDispatcherMethod starts the request, callCustomRemoteErrorMethod sends the "FRIEND_APPLY"
 * error payload to errorFunction, and the three get methods describe how the remote aspect binds
 * the "function" method.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class FriendApplyDispatcher$project$component implements InjectDispatcherMethodConstraint<FriendApplyDispatcher>,InjectRemoteErrorConstraint<FriendApplyDispatcher>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(FriendApplyDispatcher __bean){
        __bean.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(FriendApplyDispatcher __bean,String event,Object __arg){
    switch (event){
        // Only the "FRIEND_APPLY" event reaches errorFunction, and any other event does nothing.
        // The cast throws ClassCastException when __arg is not a BaseVo.
        case "FRIEND_APPLY":__bean.errorFunction((BaseVo)__arg);break;
        }
    }

    @Override
    public String getValue(String methodName){
    switch (methodName){
        case "function":return "FRIEND_APPLY";
        }

    // Names other than "function" have no remote key and get the empty string.
    return "";
    }

    @Override
    public boolean getIntercept(String methodName){
    switch (methodName){
        case "function":return true;
        }

    // Only "function" is marked for interception.
    return false;
    }

    @Override
    public boolean getIgnoreError(String methodName){
    switch (methodName){
        case "function":return false;
        }

    // Both paths return false, so no method is set to ignore errors.
    return false;
    }
}
