/*
 * Lets the framework drive AddPresidiumTitleDispatcher through plain calls: callDispatcherMethod
 * invokes function(), and the lookups tie the method name "function" to the remote key
 * ADD_CEDU_PRESIDIUM_TITLE, with interception on and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AddPresidiumTitleDispatcher$project$component implements InjectDispatcherMethodConstraint<AddPresidiumTitleDispatcher> ,  AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(AddPresidiumTitleDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName){
            case "function":
                return "ADD_CEDU_PRESIDIUM_TITLE";
        }
        // Any other method name gets an empty key and, below, interception false; getIgnoreError
        // is false for every name.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName){
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName){
            case "function":
                return false;
        }
        return false;
    }
}
