/*
 * Describes ModifyFavoriteDispatcher to the framework. callDispatcherMethod runs the injected
 * method, and three lookups answer, by method name, the remote key, whether to intercept, and
 * whether to ignore errors. "function" is the single recognised name; any other key returns "" or
 * false.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ModifyFavoriteDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyFavoriteDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ModifyFavoriteDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String key) {
        int index = -1;
        // The case value is the hash of "function"; the equals test keeps a colliding key at index
        // -1.
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                }
            // Reached by fall-through and by every other hash, so the inner switch decides from
            // index.
            default:
                switch (index) {
                    case 0:
                        // Must equal the @AopRemote value on ModifyFavoriteDispatcher.function().
                        return "MODIFY_FAVORITE_INFO";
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
