/*
 * Answers the framework's per-method questions for ChangeInterestChannelInfoListDispatcher by
 * method name, and "function" is the only name it recognises. For that name it invokes the method,
 * maps it to the remote key CHANGE_INTEREST_CHANNEL_INFO_LIST, marks it intercepted and does not
 * ignore its errors.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChangeInterestChannelInfoListDispatcher$project$component
        implements InjectDispatcherMethodConstraint<ChangeInterestChannelInfoListDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(ChangeInterestChannelInfoListDispatcher target) {
        // Runs the dispatcher's own function(), which gives its body to the remote aspect instead
        // of running it directly.
        target.function();
    }

    @Override
    public String getValue(String function) {
        boolean unmatched;
        // The hash case only narrows the match and equals confirms the exact name, so a different
        // string with the same hash still counts as unmatched. A null name throws
        // NullPointerException here.
        switch (function.hashCode()) {
            case 1380938712:
                unmatched = !function.equals("function");
                break;
            default:
                unmatched = true;
                break;
        }
        if (!unmatched) {
            // For example, getValue("function") yields CHANGE_INTEREST_CHANNEL_INFO_LIST, the same
            // value as the dispatcher's @AopRemote, while any other name such as "error" falls
            // through to the empty string.
            return "CHANGE_INTEREST_CHANNEL_INFO_LIST";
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
        if (!unmatched) {
            return false;
        }
        return false;
    }
}
