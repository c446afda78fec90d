/*
 * Reports, by method name, how the framework should treat ChangeInterestChannelListDispatcher.
 * Only "function" is recognised: it can be invoked, it maps to the remote key
 * CHANGE_INTEREST_LIST, it is intercepted, and its errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeInterestChannelListDispatcher$project$component
        implements InjectDispatcherMethodConstraint<ChangeInterestChannelListDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(ChangeInterestChannelListDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String function) {
        boolean unmatched;
        // The hash picks a candidate and equals rejects any other string that shares the hash.
        // Calling with null throws NullPointerException.
        switch (function.hashCode()) {
            case 1380938712:
                unmatched = !function.equals("function");
                break;
            default:
                unmatched = true;
                break;
        }
        if (!unmatched) {
            // getValue("function") gives CHANGE_INTEREST_LIST, the same value as the dispatcher's
            // @AopRemote; every other name gives "".
            return "CHANGE_INTEREST_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String function) {
        boolean unmatched;
        switch (function.hashCode()) {
            case 1380938712:
                unmatched = !function.equals("function");
                break;
            default:
                unmatched = true;
                break;
        }
        // Only the exact name "function" returns true; all other names are not intercepted.
        if (!unmatched) {
            return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String function) {
        boolean unmatched;
        switch (function.hashCode()) {
            case 1380938712:
                unmatched = !function.equals("function");
                break;
            default:
                unmatched = true;
                break;
        }
        // Either branch returns false, so getIgnoreError is false whatever the name.
        if (!unmatched) {
            return false;
        }
        return false;
    }
}
