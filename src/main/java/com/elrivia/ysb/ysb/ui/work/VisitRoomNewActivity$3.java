/*
 * CommonCenterDialog confirmation callback for VisitRoomNewActivity; its isOk only calls
 * ContextHandler.finish(), the same action the other finish callbacks take.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;

class VisitRoomNewActivity$3 implements CommonCenterDialog.IFinish {
    final /* synthetic */ VisitRoomNewActivity this$0;

    VisitRoomNewActivity$3(VisitRoomNewActivity this$0) {
        this.this$0 = this$0;
    }

    public void isOk() {
        ContextHandler.finish();
    }
}
