/*
 * Answers the remote-call settings lookup by method code. For addGroupMember it returns the
 * service code ADD_CHAT_GROUP_SERV, intercept true and ignore-error false. Any other code gets an
 * empty string, false and false.
 */
package com.elrivia.ysb.view.dialog;

import com.elrivia.framework.constraint.AopRemoteConstraint;

public class SendInvitePopupDialog$project$component implements AopRemoteConstraint {
    @Override
    public String getValue(String code) {
        switch (code) {
            case "addGroupMember":
                return "ADD_CHAT_GROUP_SERV";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String code) {
        switch (code) {
            case "addGroupMember":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String code) {
        switch (code) {
            case "addGroupMember":
                return false;
        }
        return false;
    }
}
