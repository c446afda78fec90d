/*
 * Gives the framework name-keyed settings for CheckScholarshipPackageDispatcher.
 * callDispatcherMethod calls function, and for "function" the three getters yield the remote key
 * CHECK_SCHOLARSHIP_PACKAGE, intercept true and ignore-error false. Each one narrows with hashCode
 * before equals confirms the key.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CheckScholarshipPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<CheckScholarshipPackageDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CheckScholarshipPackageDispatcher caller) {
        caller.function();
    }


    @Override
    public String getValue(String key) {
        int index = -1;
        // A hash match is confirmed by equals, so only the exact key "function" selects index 0. A
        // null key throws NullPointerException.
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
                return "CHECK_SCHOLARSHIP_PACKAGE";
            // Any other name gets an empty string instead of null.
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
        // Both branches return false, so no key ever has its errors ignored.
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
