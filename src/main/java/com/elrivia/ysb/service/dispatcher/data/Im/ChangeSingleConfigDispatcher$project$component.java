/*
 * Lets the framework work with ChangeSingleConfigDispatcher by method name. callDispatcherMethod
 * invokes function, and the getters return, for "function", the remote key
 * CHANGE_SERV_CHAT_CONFIG, an intercept flag of true and an ignore-error flag of false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeSingleConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeSingleConfigDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ChangeSingleConfigDispatcher caller) {
        caller.function();
    }


    @Override
    public String getValue(String key) {
        int index = -1;
        // equals confirms the key after the hash match, so a colliding string still ends at index
        // -1 and the default branch. A null key throws NullPointerException.
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return "CHANGE_SERV_CHAT_CONFIG";
            // Returns an empty string, not null, for unrecognised names.
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 1380938712:
                if (key.equals("function")) {
                    index = 0;
                    break;
                }
                break;
        }
        // Both branches give false, so errors are never ignored, whatever the key.
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
