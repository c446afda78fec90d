/*
 * Describes DeleteNoticeDispatcher to the framework. callDispatcherMethod invokes the injected
 * method, and the lookups map a method name to its remote key, its intercept flag and its
 * ignore-error flag. Only "function" is recognised; every other name gets "" or false.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteNoticeDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteNoticeDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DeleteNoticeDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String key) {
        int index = -1;
        // The case value is the hash of "function"; a different key with the same hash fails the
        // equals check, so index stays -1.
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                }
            // Entered by fall-through after the check and by every other hash, so the result
            // depends on index alone.
            default:
                switch (index) {
                    case 0:
                        // Must match the @AopRemote value on DeleteNoticeDispatcher.function().
                        return "DELETE_NOTICE";
                    default:
                        return "";
                }
        }
    }

    @Override
    public boolean getIntercept(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                }
            default:
                switch (index) {
                    case 0:
                        return true;
                    default:
                        return false;
                }
        }
    }

    @Override
    public boolean getIgnoreError(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                }
            default:
                switch (index) {
                    case 0:
                        return false;
                    default:
                        return false;
                }
        }
    }
}
