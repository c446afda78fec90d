/*
 * Supplies the remote settings for MessageFriendDelViewHolder. For friendApply, the settings are
 * the key FRIEND_APPLY, interception on and errors not ignored. Other names get an empty key, no
 * interception and errors not ignored. Unlike the dispatcher components, it implements no call
 * hook.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;

public class MessageFriendDelViewHolder$project$component implements AopRemoteConstraint {
    @Override
    public String getValue(String functionName) {
        switch (functionName) {
            case "friendApply":
                return "FRIEND_APPLY";
            default:
                return "";
        }
    }
    @Override
    public boolean getIntercept(String functionName) {
        switch (functionName) {
            case "friendApply":
                return true;
            default:
                return false;
        }
    }
    @Override
    public boolean getIgnoreError(String functionName) {
        switch (functionName) {
            case "friendApply":
                return false;
            default:
                return false;
        }
    }
}
