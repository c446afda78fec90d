/*
 * When the permission request succeeds, sets continuous shooting to true in the activity's shared
 * state.post and opens IMVideoRecordActivity with that state; a refusal does nothing. The flag is
 * stored before goForward so it travels with the state.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;

class AddCaseActivity$17 implements PermissionUtil.PermissionResultListener {
    final AddCaseActivity this$0;

    AddCaseActivity$17(AddCaseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void permissionResult(boolean result) {
        if (result) {
            this.this$0.state.post.put(FieldContent.isContinuousShooting, true);
            ContextHandler.goForward(IMVideoRecordActivity.class, this.this$0.state);
        }
    }
}
