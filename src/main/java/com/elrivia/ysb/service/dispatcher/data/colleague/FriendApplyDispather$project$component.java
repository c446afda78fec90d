/*
 * Lets the framework look up FriendApplyDispather's annotated methods by name.
 * callDispatcherMethod starts the request, callCustomRemoteErrorMethod sends "FRIEND_APPLY" errors
 * to errorFunction, and the get methods report the remote key, interception and error flags for
 * "function".
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class FriendApplyDispather$project$component implements InjectDispatcherMethodConstraint<FriendApplyDispather>,InjectRemoteErrorConstraint<FriendApplyDispather>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(FriendApplyDispather __bean){
        __bean.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(FriendApplyDispather __bean,String event,Object __arg){
    switch (event){
        // Any event other than "FRIEND_APPLY" is ignored. The cast fails with ClassCastException
        // for a payload that is not a BaseVo.
        case "FRIEND_APPLY":__bean.errorFunction((BaseVo)__arg);break;
        }
    }

    @Override
    public String getValue(String methodName){
    switch (methodName){
        case "function":return "FRIEND_APPLY";
        }

    // Unknown method names map to the empty string.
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

    // Every name yields false here.
    return false;
    }
}
