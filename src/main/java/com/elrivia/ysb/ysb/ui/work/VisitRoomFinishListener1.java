/*
 * CommonCenterDialog.IFinish callback whose isOk ends the current screen through
 * ContextHandler.finish; it holds the VisitRoomActivity it was built for.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;

class VisitRoomFinishListener1 implements CommonCenterDialog.IFinish {
    final VisitRoomActivity activity;

    VisitRoomFinishListener1(VisitRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isOk() {
        // No check is made before finishing.
        ContextHandler.finish();
    }
}
