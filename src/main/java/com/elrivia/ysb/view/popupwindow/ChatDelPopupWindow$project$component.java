/*
 * Lookup table for the remote aspect describing removeChatFromBook. The method binds to API
 * CHANGE_TEAM_CONFIG, is intercepted, and does not ignore errors.
 */
package com.elrivia.ysb.view.popupwindow;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChatDelPopupWindow$project$component implements InjectRemoteErrorConstraint<ChatDelPopupWindow>, AopRemoteConstraint {

    @Override
    public void callCustomRemoteErrorMethod(ChatDelPopupWindow ajcTarget, String apiName, Object error) {
        // An error from CHANGE_TEAM_CONFIG is routed back into removeChatFromBook, with the error
        // cast to BaseVo; other API names do nothing.
        switch (apiName) {
            case "CHANGE_TEAM_CONFIG":
                ajcTarget.removeChatFromBook((BaseVo) error);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "removeChatFromBook":
                return "CHANGE_TEAM_CONFIG";
        }
        // Unknown method names map to an empty API name.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "removeChatFromBook":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "removeChatFromBook":
                break;
        }
        // Returns false for every name, removeChatFromBook included.
        return false;
    }
}
