/*
 * Checks the shared authorization flag; when it is unset, shows an authorization prompt popup on
 * the current activity and returns false so callers stop.
 */
package com.elrivia.ysb.base.auth;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;

public class AuthHandler {

    public static boolean isAuth() {
        if (!ServShareData.isAuth()) {
            PromptAuthPopup promptAuthPopup = new PromptAuthPopup(ContextHandler.currentActivity());
            promptAuthPopup.showPopupWindow();
            return false;
        }
        return true;
    }
}
