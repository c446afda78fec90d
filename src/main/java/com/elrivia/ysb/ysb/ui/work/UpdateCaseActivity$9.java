/*
 * Permission callback that, when granted, sets the state up for single video capture before
 * opening IMVideoRecordActivity with a bottom-in animation. It turns continuous shooting off, sets
 * isOnlyVideo to true, sets ossType to PERM and gives a fixed partDirectory path. Denial does
 * nothing.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;

class UpdateCaseActivity$9 implements PermissionUtil.PermissionResultListener {
    final /* synthetic */ UpdateCaseActivity this$0;

    UpdateCaseActivity$9(UpdateCaseActivity this$0) {
        this.this$0 = this$0;
    }

    public void permissionResult(boolean state) {
        if (state) {
            this.this$0.state.post.put(FieldContent.isContinuousShooting, Boolean.valueOf(false));
            this.this$0.state.post.put("ossType", "PERM");
            // The directory string goes into the state unchanged, with a trailing slash.
            this.this$0.state.post.put("partDirectory", "doctor/edu/channel/venue/image/");
            this.this$0.state.post.put(FieldContent.isOnlyVideo, Boolean.valueOf(true));
            ContextHandler.goForward(IMVideoRecordActivity.class, this.this$0.state);
            // Applied after goForward to the activity ContextHandler reports as current.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }
}
