/*
 * Wires DeleteEduContentDirectoryDispatcher into the framework: callDispatcherMethod runs its
 * function, and the three getters answer, per method name, the remote key, the intercept flag and
 * the ignore-error flag for that method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteEduContentDirectoryDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteEduContentDirectoryDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DeleteEduContentDirectoryDispatcher dispatcher) {
        // Works because both classes share a package and function has package access.
        dispatcher.function();
    }

    @Override
    public String getValue(String method) {
        // The key must stay equal to the @AopRemote value on the dispatcher's function; any other
        // name yields "".
        switch (method) {
            case "function":
                return "DELETE_EDU_CONTENT_DIRECTORY";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String method) {
        switch (method) {
            case "function":
                return false;
        }
        return false;
    }

}
