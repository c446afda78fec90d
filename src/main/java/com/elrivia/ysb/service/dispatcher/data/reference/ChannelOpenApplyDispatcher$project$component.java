/*
 * Tells the framework how to handle methods of ChannelOpenApplyDispatcher by name. Only "function"
 * is known: it can be invoked, it maps to CHANNEL_OPEN_APPLY, it is intercepted, and it does not
 * ignore errors.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChannelOpenApplyDispatcher$project$component
        implements InjectDispatcherMethodConstraint<ChannelOpenApplyDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(ChannelOpenApplyDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String function) {
        boolean unmatched;
        // The hash case narrows the match and equals confirms the name, so strings that merely
        // share the hash stay unmatched; a null name throws NullPointerException.
        switch (function.hashCode()) {
            case 1380938712:
                unmatched = !function.equals("function");
                break;
            default:
                unmatched = true;
                break;
        }
        if (!unmatched) {
            // getValue("function") gives CHANNEL_OPEN_APPLY, the @AopRemote value on the
            // dispatcher; any other name gives "".
            return "CHANNEL_OPEN_APPLY";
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
            // Only "function" is intercepted; any other name gets false.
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
        // Both branches return false, so no name ignores errors.
        if (!unmatched) {
            return false;
        }
        return false;
    }
}
