/*
 * Dialog callback: when the center dialog reports isOk, the current screen is closed with
 * ContextHandler.finish.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;

class UpdateCaseActivity$8 implements CommonCenterDialog.IFinish {
    final /* synthetic */ UpdateCaseActivity this$0;

    UpdateCaseActivity$8(UpdateCaseActivity this$0) {
        this.this$0 = this$0;
    }

    public void isOk() {
        ContextHandler.finish();
    }
}
