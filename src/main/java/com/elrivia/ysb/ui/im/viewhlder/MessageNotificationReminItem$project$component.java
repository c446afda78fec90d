/*
 * Gives the remote settings for each method name of MessageNotificationReminItem. getValue maps
 * queryRemindConfig and changeRemindConfig to the same operation names their @AopRemote
 * annotations carry, and returns an empty string for any other name. getIntercept is true only for
 * those two names, and getIgnoreError is false for every name.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import com.elrivia.framework.constraint.AopRemoteConstraint;

public class MessageNotificationReminItem$project$component implements AopRemoteConstraint {

    @Override
    public String getValue(String methodName) {
        String op = "";
        switch (methodName) {
            case "queryRemindConfig":
                op = "QUERY_CHAT_REMIND_CONFIG";
                break;
            case "changeRemindConfig":
                op = "CHANGE_CHAT_REMIND_CONFIG";
                break;
        }
        return op;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean interFace = false;
        switch (methodName) {
            case "queryRemindConfig":
            case "changeRemindConfig":
                interFace = true;
                break;
        }
        return interFace;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        boolean interFace = false;
        switch (methodName) {
        }
        return interFace;
    }
}
