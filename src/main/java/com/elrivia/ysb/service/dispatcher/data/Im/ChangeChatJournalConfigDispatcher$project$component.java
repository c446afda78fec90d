/*
 * Lets the framework reach ChangeChatJournalConfigDispatcher by method name. callDispatcherMethod
 * triggers function, and the three getters report, for the name "function", the remote key
 * CHANGE_CHAT_JOURNAL_CONFIG, an intercept flag of true and an ignore-error flag of false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeChatJournalConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeChatJournalConfigDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ChangeChatJournalConfigDispatcher caller) {
        caller.function();
    }


    @Override
    public String getValue(String key) {
        int index = -1;
        // A hash match alone is not enough: equals must also confirm "function" before index
        // becomes 0. A null key fails at hashCode with NullPointerException.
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
                return "CHANGE_CHAT_JOURNAL_CONFIG";
            // Unknown names return "" rather than null.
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
        // Both branches yield false, so errors are never ignored for any key.
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
