/*
 * Maps ChangeInteractionConfigDispatcher's method name to framework settings. callDispatcherMethod
 * calls function, and for "function" the getters give the remote key
 * CHANGE_CHAT_INTERACTION_CONFIG, intercept true and ignore-error false. Each getter checks
 * hashCode first and then equals.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeInteractionConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeInteractionConfigDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ChangeInteractionConfigDispatcher caller) {
        caller.function();
    }


    @Override
    public String getValue(String key) {
        int index = -1;
        // Two keys with the same hash are told apart by equals, so only the exact string
        // "function" sets index to 0. A null key throws NullPointerException.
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
                return "CHANGE_CHAT_INTERACTION_CONFIG";
            // Every name other than "function" maps to an empty string.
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
        // Both branches return false, so no key skips error handling.
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
