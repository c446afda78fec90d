/*
 * Tells the framework how to handle CreateEduContentDirectoryDispatcher's one annotated method.
 * callDispatcherMethod runs function(), and the lookups map the name "function" to its remote key,
 * with interception on and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CreateEduContentDirectoryDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateEduContentDirectoryDispatcher> , AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CreateEduContentDirectoryDispatcher object) {
        object.function();
    }
    @Override
    public String getValue(String methodName) {
        // Any other name yields the empty string, and a null name throws NullPointerException from
        // the switch.
        switch (methodName){
            case "function":
                return "CREATE_EDU_CONTENT_DIRECTORY";
        }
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
    public boolean getIgnoreError(String methodName){
        // Both branches return false, so errors are not ignored for any name.
        switch (methodName){
            case "function":
                return false;
        }
        return false;
    }
}
