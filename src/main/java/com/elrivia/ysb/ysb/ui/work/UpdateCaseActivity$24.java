/*
 * Permission callback: when granted, it sets isContinuousShooting to true in the activity's shared
 * state and opens IMVideoRecordActivity with that state; when denied it does nothing.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;

class UpdateCaseActivity$24 implements PermissionUtil.PermissionResultListener {
    final /* synthetic */ UpdateCaseActivity this$0;

    UpdateCaseActivity$24(UpdateCaseActivity this$0) {
        this.this$0 = this$0;
    }

    public void permissionResult(boolean state) {
        if (state) {
            // Stored before goForward so the flag is already in the state handed to the next
            // screen.
            this.this$0.state.post.put(FieldContent.isContinuousShooting, Boolean.valueOf(true));
            ContextHandler.goForward(IMVideoRecordActivity.class, this.this$0.state);
        }
    }
}
