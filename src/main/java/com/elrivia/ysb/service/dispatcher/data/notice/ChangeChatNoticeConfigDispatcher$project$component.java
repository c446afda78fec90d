/*
 * Describes ChangeChatNoticeConfigDispatcher to the framework. callDispatcherMethod runs the
 * injected method, and three lookups take a method name and return its remote key, whether it is
 * intercepted, and whether its errors are ignored. "function" is the only name recognised, and any
 * other key gets the empty or false default.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeChatNoticeConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeChatNoticeConfigDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ChangeChatNoticeConfigDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String key) {
        int index = -1;
        // The case value is the hash of "function". The equals check still rejects a different key
        // that happens to have the same hash, and index then stays -1.
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                }
            // Reached by fall-through from the check above as well as by every other hash, so the
            // inner switch decides from index alone.
            default:
                switch (index) {
                    case 0:
                        // Must stay equal to the @AopRemote value on
                        // ChangeChatNoticeConfigDispatcher.function().
                        return "CHANGE_CHAT_NOTICE_CONFIG";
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
