/*
 * Confirmation callback for a CommonCenterDialog shown by VisitRoomNewActivity: when the user
 * confirms, isOk moves forward to LoginActivity through ContextHandler's navigation.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;

class VisitRoomNewActivity$1 implements CommonCenterDialog.IFinish {
    final /* synthetic */ VisitRoomNewActivity this$0;

    VisitRoomNewActivity$1(VisitRoomNewActivity this$0) {
        this.this$0 = this$0;
    }

    public void isOk() {
        ContextHandler.goForward(LoginActivity.class);
    }
}
